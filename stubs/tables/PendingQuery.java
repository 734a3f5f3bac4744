// Stand-in for the database library's pending query: only cast by this project.
package tables;

public interface PendingQuery {}
