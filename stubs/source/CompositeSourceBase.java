// Stand-in for the media player's composite media source: only the members this project calls.
package source;

public abstract class CompositeSourceBase<T> {}
