package n6;

import mb.SelectionCallback;

// The SelectionCallback slot MainActivity fills with itself.
public final class ActivityHolder {

    public static SelectionCallback activity;
}
