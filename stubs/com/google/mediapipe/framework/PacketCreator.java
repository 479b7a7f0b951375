// Stand-in for the protection runtime's environment check (outside code that can't be had): with no
// runtime present it finds nothing and answers 0.
package com.google.mediapipe.framework;

import java.util.List;

public final class PacketCreator {
    public static int c(List<?> findings) {
        return 0;
    }
}
