// Stand-in for the persistence library's SQL executor: only cast and checked by this project.
package database;

public class SqlExecutor {}
