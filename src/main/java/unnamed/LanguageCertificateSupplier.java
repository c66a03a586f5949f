/*
 * Lazily supplies values for a language-certificate form, each computed by a static
 * LanguageCertificateFragment method that receives the captured fragment. caseId 0 builds the
 * certificate adapter, and 1 to 3 resolve the target type, resume guid and language number. Every
 * other value resolves the dialect number.
 */
package unnamed;

import dorvovia.app1111.view.newResume.LanguageCertificateFragment;

import kotlin.jvm.functions.Function0;

public final class LanguageCertificateSupplier implements Function0 {
    public final int caseId;
    public final LanguageCertificateFragment fragment;

    public LanguageCertificateSupplier(LanguageCertificateFragment languageCertificateFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = languageCertificateFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        LanguageCertificateFragment languageCertificateFragment = this.fragment;
        // Results are not stored here, so each invoke calls the resolver again. For example,
        // caseId 4 and caseId 9 both reach resolveDialectNo.
        switch (i) {
            case 0:
                return LanguageCertificateFragment.createCertificateAdapter(languageCertificateFragment);
            case 1:
                return LanguageCertificateFragment.resolveTargetType(languageCertificateFragment);
            case 2:
                return LanguageCertificateFragment.resolveResumeGuid(languageCertificateFragment);
            case 3:
                return LanguageCertificateFragment.resolveLanguageNo(languageCertificateFragment);
            default:
                return LanguageCertificateFragment.resolveDialectNo(languageCertificateFragment);
        }
    }
}
