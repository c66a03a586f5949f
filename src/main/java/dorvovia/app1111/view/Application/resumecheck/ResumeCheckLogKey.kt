/*
 * Implementers expose a single String through getKey; no default is provided.
 */
package dorvovia.app1111.view.Application.resumecheck

interface ResumeCheckLogKey {
    val key: String
}
