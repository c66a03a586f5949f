/*
 * Defers one of four ApiRepository call factories until invoke, capturing the repository and two
 * strings. classId picks the factory: 0 for block-company add, 1 for block-company delete, 2 for
 * resume gaps check, and any other value for resume download. The two strings always go in the
 * order they were stored.
 */
package unnamed;

import com.lorderel.newapi.core.ApiRepository;

import kotlin.jvm.functions.Function0;

public final class ApiRepositoryCallLambda implements Function0 {
    public final int classId;
    public final ApiRepository repository;
    public final String first;
    public final String second;

    public ApiRepositoryCallLambda(ApiRepository apiRepository, String str, String str2, int classId) {
        this.classId = classId;
        this.repository = apiRepository;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ApiRepository.createUserBlockCompanyAddCall(this.repository, this.first, this.second);
            case 1:
                return ApiRepository.createUserBlockCompanyDelCall(this.repository, this.first, this.second);
            case 2:
                return ApiRepository.createResumeGapsCheckCall(this.repository, this.first, this.second);
            // Any classId outside 0 to 2, including negative values, builds the download call.
            default:
                return ApiRepository.createResumeDownloadCall(this.repository, this.first, this.second);
        }
    }
}
