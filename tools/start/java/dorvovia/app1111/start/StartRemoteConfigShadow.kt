/*
 * Google's servers behind Firebase Remote Config, for the start environment (Firebase has no project
 * here): the Installations server, which registers the app's installation and gives it auth tokens
 * (FirebaseInstallationServiceClient), and Remote Config's fetch server, which answers a fetch with
 * the template the project published (ConfigFetchHttpClient.fetch). The SDK does the rest itself:
 * it caches, activates and reads the values. No template is published until a test publishes one,
 * as the maker does in the Firebase console (publish).
 */
package dorvovia.app1111.start

import com.google.firebase.installations.remote.FirebaseInstallationServiceClient
import com.google.firebase.installations.remote.InstallationResponse
import com.google.firebase.installations.remote.TokenResult
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient
import java.net.HttpURLConnection
import java.util.Date
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(FirebaseInstallationServiceClient::class, isInAndroidSdk = false)
class StartInstallationsShadow {

    /** Registers the installation the SDK made (its FID), with a refresh token and a first auth token. */
    @Implementation
    fun createFirebaseInstallation(apiKey: String?, fid: String, projectID: String, appId: String?, iidToken: String?): InstallationResponse =
        InstallationResponse.builder().setUri("projects/$projectID/installations/$fid").setFid(fid)
            .setRefreshToken(UUID.randomUUID().toString()).setAuthToken(generateAuthToken(apiKey, fid, projectID, null))
            .setResponseCode(InstallationResponse.ResponseCode.OK).build()

    /** A new auth token of the installation, valid for an hour. */
    @Implementation
    fun generateAuthToken(apiKey: String?, fid: String, projectID: String, refreshToken: String?): TokenResult =
        TokenResult.builder().setToken(UUID.randomUUID().toString()).setTokenExpirationTimestamp(3600)
            .setResponseCode(TokenResult.ResponseCode.OK).build()
}

@Implements(ConfigFetchHttpClient::class, isInAndroidSdk = false)
class StartRemoteConfigShadow {

    /** The published template's parameters, as the backend answers a fetch: no update when the client has this version. */
    @Implementation
    fun fetch(
        connection: HttpURLConnection?, installationId: String, installationAuthToken: String,
        analyticsUserProperties: Map<String, String>?, lastFetchETag: String?, customHeaders: Map<String, String>?,
        firstOpenTime: Long?, currentTime: Date,
    ): FetchResponse {
        val configs = ConfigContainer.newBuilder().replaceConfigsWith(published).withFetchTime(currentTime)
            .withTemplateVersionNumber(version).build()
        return if (lastFetchETag == "etag-$version") FetchResponse.forBackendHasNoUpdates(currentTime, configs)
        else FetchResponse.forBackendUpdatesFetched(configs, "etag-$version")
    }

    companion object {
        private var published: Map<String, String> = emptyMap()
        private var version = 0L

        /** Publishes a template of these parameters (key to value), a new version of the project's Remote Config. */
        @JvmStatic
        fun publish(parameters: Map<String, String>) {
            published = parameters
            version++
        }
    }
}
