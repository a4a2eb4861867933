package app.ads2;

public abstract class SingletonHolder {
    /**
     * One shared instance, created when this class is first loaded.
     */
    public static final RemoteConfig lock = new RemoteConfig();
}
