package i;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * MenuPresenter.Callback under its shrunk member names.
 */
public interface b0_2 extends MenuPresenter.Callback {

    void b(MenuBuilder menu, boolean allMenusAreClosing);

    boolean m(MenuBuilder subMenu);

    @Override
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        b(menu, allMenusAreClosing);
    }

    @Override
    default boolean onOpenSubMenu(MenuBuilder subMenu) {
        return m(subMenu);
    }
}
