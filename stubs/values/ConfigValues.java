package values;

/**
 * The name CallbackAdapter gives Firebase Remote Config's ConfigContainer; the stand-in
 * {@code remoteconfig.c} implements it, so both names are one container.
 */
public interface ConfigValues {
}
