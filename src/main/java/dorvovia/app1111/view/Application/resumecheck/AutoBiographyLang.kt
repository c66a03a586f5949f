/*
 * Lists the two autobiography languages, EN and ZH, used to choose log keys.
 */
package dorvovia.app1111.view.Application.resumecheck

enum class AutoBiographyLang {
    EN,
    ZH
}
