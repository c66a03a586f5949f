/*
 * Serves three click handlers on a WelcomeMainPage with one listener class. Each instance holds
 * the page and a branch. onClick passes the page and the clicked view to the matching static
 * handler.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.home.WelcomePage.WelcomeMainPage;

public final class WelcomePageClickListener implements View.OnClickListener {
    // Selects which page click handler runs.
    public final int kind;
    public final WelcomeMainPage page;

    public WelcomePageClickListener(WelcomeMainPage welcomeMainPage, int i) {
        this.kind = i;
        this.page = welcomeMainPage;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        WelcomeMainPage welcomeMainPage = this.page;
        // Kind 0 is login, 1 is register, and every other value runs the browse handler, so an
        // unexpected kind browses rather than failing.
        switch (i) {
            case 0:
                WelcomeMainPage.onLoginClick(welcomeMainPage, view);
                return;
            case 1:
                WelcomeMainPage.onRegisterClick(welcomeMainPage, view);
                return;
            default:
                WelcomeMainPage.onBrowseClick(welcomeMainPage, view);
                return;
        }
    }
}
