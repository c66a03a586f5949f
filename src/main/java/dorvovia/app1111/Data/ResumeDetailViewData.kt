/*
 * Describes the data that a resume detail view starts from, as a sealed, parcelable hierarchy of
 * three variants. All variants share the same guid, name, type, delete-button flag and optional
 * deep-link route. The PdfImported variant also carries the import guid and creation method. The
 * extension function at the end builds the Default variant from an API ResumeData.
 */
package dorvovia.app1111.Data

import android.os.Parcelable

import com.lorderel.api.data.JobData.ResumeData

import dorvovia.app1111.DataEnum.ResumeCreationMethod
import dorvovia.app1111.helper.DeepLinkHelper

import java.util.Objects

import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over the subclasses can be exhaustive; each subclass overrides these open
 * properties, so reads return the subclass's own values.
 */
sealed class ResumeDetailViewData(
    open val resumeGuid: String,
    open var resumeName: String,
    open val resumeType: Int,
    open val hideDeleteResumeButton: Boolean = false,
    open var resumeRoute: DeepLinkHelper.ResumeRoute? = null
) : Parcelable {

    @Parcelize
    data class Default(
        override val resumeGuid: String,
        override var resumeName: String,
        override val resumeType: Int,
        override val hideDeleteResumeButton: Boolean = false,
        override var resumeRoute: DeepLinkHelper.ResumeRoute? = null
    ) : ResumeDetailViewData(resumeGuid, resumeName, resumeType, hideDeleteResumeButton, resumeRoute), Parcelable

    @Parcelize
    data class VoiceImported(
        override val resumeGuid: String,
        override var resumeName: String,
        override val resumeType: Int,
        override val hideDeleteResumeButton: Boolean = false,
        override var resumeRoute: DeepLinkHelper.ResumeRoute? = null
    ) : ResumeDetailViewData(resumeGuid, resumeName, resumeType, hideDeleteResumeButton, resumeRoute), Parcelable

    /**
     * The only variant with importResumeGuid and resumeCreationMethod, and both must be supplied
     * because they have no defaults.
     */
    @Parcelize
    data class PdfImported(
        override val resumeGuid: String,
        override var resumeName: String,
        override val resumeType: Int,
        override val hideDeleteResumeButton: Boolean = false,
        override var resumeRoute: DeepLinkHelper.ResumeRoute? = null,
        val importResumeGuid: String,
        val resumeCreationMethod: ResumeCreationMethod
    ) : ResumeDetailViewData(resumeGuid, resumeName, resumeType, hideDeleteResumeButton, resumeRoute), Parcelable

}

/**
 * requireNonNull throws NullPointerException when resumeGuid or resumeName is null, so no view
 * data is built from such a record; the result is always Default.
 */
fun ResumeData.convertToResumeDetailDefaultViewData(
    hideDeleteResumeButton: Boolean = false,
    resumeRoute: DeepLinkHelper.ResumeRoute? = null
): ResumeDetailViewData = ResumeDetailViewData.Default(
    resumeGuid = Objects.requireNonNull(this.resumeGuid),
    resumeName = Objects.requireNonNull(this.resumeName),
    resumeType = this.resume_type,
    hideDeleteResumeButton = hideDeleteResumeButton,
    resumeRoute = resumeRoute
)
