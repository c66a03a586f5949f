/*
 * Binds a CreateSimplifiedResumeFragment, a BaseMenuType and a keyword string into a Function1
 * that later receives an ArrayList. When invoked, it passes all four values to one of two static
 * methods on the fragment, chosen by kind, and returns that method's result.
 */
package unnamed;

import com.lorderel.api.data.JobPost.BaseMenuType;

import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SimplifiedResumeListCallback implements Function1 {
    /**
     * 0 selects u0. Every other value selects h0.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ CreateSimplifiedResumeFragment fragment;
    public final /* synthetic */ BaseMenuType type;
    public final /* synthetic */ String keyword;

    public /* synthetic */ SimplifiedResumeListCallback(CreateSimplifiedResumeFragment createSimplifiedResumeFragment, BaseMenuType baseMenuType, String str, int i) {
        this.kind = i;
        this.fragment = createSimplifiedResumeFragment;
        this.type = baseMenuType;
        this.keyword = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to a raw ArrayList in both branches, so any other argument type
        // throws ClassCastException here.
        switch (this.kind) {
            case 0:
                return CreateSimplifiedResumeFragment.u0(this.fragment, this.type, this.keyword, (ArrayList) obj);
            default:
                return CreateSimplifiedResumeFragment.h0(this.fragment, this.type, this.keyword, (ArrayList) obj);
        }
    }
}
