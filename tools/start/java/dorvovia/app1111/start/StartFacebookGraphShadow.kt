/*
 * Facebook's Graph API server, for the start environment (the maker's Facebook app has no project here and
 * graph.facebook.com can't be reached): a batch of Graph requests (GraphRequestBatch.executeAndWait, the
 * SDK's one way to its server) is answered as the server answers it. `me` gives the id of the user whose
 * access token the request carries; any other path fails as it does offline. The SDK then runs each
 * request's callback on the main thread, as it does with the server's answers.
 */
package dorvovia.app1111.start

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import java.io.IOException
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(GraphRequestBatch::class, isInAndroidSdk = false)
class StartFacebookGraphShadow {

    @RealObject
    private lateinit var batch: GraphRequestBatch

    @Implementation
    fun executeAndWait(): List<GraphResponse> {
        val responses = batch.map { request ->
            val user = request.accessToken?.userId
            if (request.graphPath == "me" && user != null) {
                val me = JSONObject().put("id", user)
                GraphResponse(request, null, me.toString(), me)
            } else {
                GraphResponse(request, null, FacebookRequestError(null, FacebookException(IOException("graph.facebook.com can't be reached"))))
            }
        }
        Handler(Looper.getMainLooper()).post { batch.zip(responses).forEach { (request, response) -> request.callback?.onCompleted(response) } }
        return responses
    }
}
