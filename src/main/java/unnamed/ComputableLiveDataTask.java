/*
 * Packages a ComputableLiveData and a variant into a Runnable, so one of two static
 * ComputableLiveData methods can run later on whatever executor receives it.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataTask implements Runnable {
    public final int variant;
    public final ComputableLiveData liveData;

    public ComputableLiveDataTask(ComputableLiveData computableLiveData, int variant) {
        this.variant = variant;
        this.liveData = computableLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 calls a; every other value calls b.
        switch (this.variant) {
            case 0:
                ComputableLiveData.a(this.liveData);
                break;
            default:
                ComputableLiveData.b(this.liveData);
                break;
        }
    }
}
