// Stand-in for the library's settings: read and not used by this project.
package config;

import java.util.Random;

public class Settings {
    public static final Random RANDOM = new Random();
}
