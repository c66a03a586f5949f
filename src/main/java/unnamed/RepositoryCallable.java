/*
 * Defers building a folder move request on V5ApiRepository until invoked: the constructor stores
 * three strings, and invoke passes them in the same order to the company-folder builder for kind 0
 * or the job-folder builder for any other value.
 */
package unnamed;

import com.lorderel.newapi.core.V5ApiRepository;

import kotlin.jvm.functions.Function0;

public final class RepositoryCallable implements Function0 {
    public final int kind;
    public final V5ApiRepository repository;
    /**
     * Forwarded by position, so changing the stored order would hand each value to the wrong
     * builder parameter.
     */
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public RepositoryCallable(V5ApiRepository v5ApiRepository, String str, String str2, String str3, int i) {
        this.kind = i;
        this.repository = v5ApiRepository;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return V5ApiRepository.buildMoveCompanyFolderCall(this.repository, this.firstValue, this.secondValue, this.thirdValue);
            default:
                return V5ApiRepository.buildMoveJobFolderCall(this.repository, this.firstValue, this.secondValue, this.thirdValue);
        }
    }
}
