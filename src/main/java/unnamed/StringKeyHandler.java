package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import dorvovia.app1111.MainActivity;

import io.reactivex.functions.Predicate;

/**
 * Keeps one captured string and offers it to three unrelated interfaces. As an interpolator it
 * passes the key and progress to Transition.d. As a task listener it reports topic subscription
 * completion to MainActivity. As an RxJava predicate it tests in-app message content through
 * InAppMessageStreamManager.j.
 */
public final class StringKeyHandler implements Predicate, OnCompleteListener, Interpolator {
    public final String key;

    public StringKeyHandler(String str) {
        this.key = str;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        return Transition.d(this.key, f);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        MainActivity.onTopicSubscribeComplete(this.key, task);
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object p0) {
        return InAppMessageStreamManager.j(this.key, (CampaignProto.ThickContent) p0);
    }
}
