package g.main;

/**
 * Stand-in: aym belongs to a part of the SDK that is not in this project, and nothing here says
 * what IU() does. GameSdkConfig.setUniqueId calls it after a non-empty id is set; it does nothing.
 */
public class aym {
    public static void IU() {
    }
}
