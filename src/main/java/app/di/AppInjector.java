package app.di;

import com.pep.note.NoteApp;

/**
 * Entry point through which the root component fills the application's injected fields.
 */
@b7.e_2
@l6.e_2(a7.a_2.class)
@z6.a_2(topLevelClass = NoteApp.class)
public interface AppInjector {
    void inject(NoteApp noteApp);
}
