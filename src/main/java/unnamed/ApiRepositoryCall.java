/*
 * Defers building one of six collect or folder calls on V5ApiRepository until invoke runs. The
 * repository and two strings are captured at construction, and the variant picks the builder,
 * which always gets them in the same order.
 */
package unnamed;

import com.lorderel.newapi.core.V5ApiRepository;

import kotlin.jvm.functions.Function0;

public final class ApiRepositoryCall implements Function0 {
    public final String primaryArg;
    public final String secondaryArg;
    public final V5ApiRepository repository;
    // Selects which repository call is built
    public final int variant;

    /**
     * The first String becomes primaryArg and the second secondaryArg; the builders receive them
     * in that same order.
     */
    public ApiRepositoryCall(V5ApiRepository v5ApiRepository, String str, String str2, int i) {
        this.variant = i;
        this.repository = v5ApiRepository;
        this.primaryArg = str;
        this.secondaryArg = str2;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        // The local names are crossed over: str holds secondaryArg and str2 holds primaryArg, so
        // every call below passes primaryArg first.
        String str = this.secondaryArg;
        String str2 = this.primaryArg;
        V5ApiRepository api = this.repository;
        // Values 0 and 1 delete a collected company or job, 2 and 3 create a job or company
        // folder, 4 adds a collected company, and any other value adds a collected job.
        switch (i) {
            case 0:
                return V5ApiRepository.buildDelCollectCompanyCall(api, str2, str);
            case 1:
                return V5ApiRepository.buildDelCollectJobCall(api, str2, str);
            case 2:
                return V5ApiRepository.buildCreateJobFolderCall(api, str2, str);
            case 3:
                return V5ApiRepository.buildCreateCompanyFolderCall(api, str2, str);
            case 4:
                return V5ApiRepository.buildAddCollectCompanyCall(api, str2, str);
            default:
                return V5ApiRepository.buildAddCollectJobCall(api, str2, str);
        }
    }
}
