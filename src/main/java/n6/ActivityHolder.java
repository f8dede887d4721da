package n6;

import mb.SelectionCallback;

public final class ActivityHolder {

    public static SelectionCallback activity;
}
