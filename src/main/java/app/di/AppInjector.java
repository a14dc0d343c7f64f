/*
 * Hilt entry point on the singleton component; InjectedApplication calls inject once to fill
 * NoteApp's injected members.
 */
package app.di;

import com.pep.note.NoteApp;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NoteApp.class)
public interface AppInjector {
    void inject(NoteApp noteApp);
}
