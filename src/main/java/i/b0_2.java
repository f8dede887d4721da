package i;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * MenuPresenter.Callback under its shrunk member names.
 */
public interface b0_2 {

    void b(MenuBuilder menu, boolean allMenusAreClosing);

    boolean m(MenuBuilder subMenu);
}
