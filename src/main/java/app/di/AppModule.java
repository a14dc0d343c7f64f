/*
 * Declares an empty final class with no members or annotations.
 */
package app.di;

public final class AppModule {
}
