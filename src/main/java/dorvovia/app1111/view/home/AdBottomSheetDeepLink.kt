/*
 * Passes an ad bottom sheet's href to DeepLinkHelper, with this fragment as the host.
 */
package dorvovia.app1111.view.home

import dorvovia.app1111.helper.DeepLinkHelper

fun HomeBaseFragment.handleAdBottomSheetDeepLink(href: String) {
    DeepLinkHelper.INSTANCE.handleDeepLink(this, href)
}
