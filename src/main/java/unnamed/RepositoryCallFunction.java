/*
 * Packages an ApiRepository, two strings and a list as a no-argument function, so the request is
 * built only when invoke runs. Kind 0 creates the add-positions call and any other kind creates
 * the add-corps call.
 */
package unnamed;

import com.lorderel.newapi.core.ApiRepository;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RepositoryCallFunction implements Function0 {
    public final int kind;
    public final String firstValue;
    public final String secondValue;
    /**
     * Holds the caller's list by reference, so later changes to that list are seen by the next
     * invoke.
     */
    public final List values;
    public final ApiRepository repository;

    public RepositoryCallFunction(ApiRepository repository, String firstValue, String secondValue, List values, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.values = values;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ApiRepository.createAddPositionsCall(this.repository, this.firstValue, this.secondValue, this.values);
            default:
                return ApiRepository.createAddCorpsCall(this.repository, this.firstValue, this.secondValue, this.values);
        }
    }
}
