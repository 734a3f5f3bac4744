// Stand-in for the Flutter engine's binary messenger, a host not rebuilt: handed in by the engine.
package messaging;

public interface PlatformMessenger {}
