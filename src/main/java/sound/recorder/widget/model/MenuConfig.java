package sound.recorder.widget.model;

/**
 * Remote menu config, read from JSON.
 */
public final class MenuConfig {

    public Integer versionCode;
    public Boolean forceUpdate;
    public Boolean maintenance;
    public Boolean showDialog;
}
