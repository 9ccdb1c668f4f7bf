package pts.PhoneGap.namespace_2233.control;

/**
 * The user panel only declares a field of this type.
 */
public class ChangeAnimation {
}
