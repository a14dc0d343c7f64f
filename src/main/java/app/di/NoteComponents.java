package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import javax.inject.Singleton;

/**
 * Component hierarchy: a singleton root, with each child reachable only through a builder bound in
 * a subcomponent module below.
 */
public final class NoteComponents {
    /**
     * Root component modules; including FragmentSubcomponentsModule and
     * ActivityRetainedSubcomponentsModule here makes those builders available from the root.
     */
    @j6.d_2(
            modules = {
                    u6.c_2.class,
                    j1.b.class,
                    l1.f_2.class,
                    s1.c_2.class,
                    o6.b.class,
                    s1.d_2.class,
                    e2.a_2.class,
                    FragmentSubcomponentsModule.class,
                    ActivityRetainedSubcomponentsModule.class
            })
    @Singleton
    public abstract static class SingletonComponent
            implements AppInjector,
            o6.a_2.b,
            dagger.hilt.android.internal.managers.h_2,
            dagger.hilt.android.internal.managers.k_2.a_2,
            a7.a_2,
            b7.b {
    }

    /**
     * Has no modules of its own; it sees only bindings inherited from its parent.
     */
    @j6.k_2
    @y6.f_2
    public abstract static class ServiceComponent implements n6.g_2, b7.b {

        @j6.k_2.a_2
        public interface Builder extends q6.g_2 {
        }
    }

    /**
     * Its ServiceSubcomponentsModule is the only place the service component builder is bound, so
     * services can be created only below this component.
     */
    @j6.k_2(
            modules = {
                    ServiceSubcomponentsModule.class
            })
    @y6.c_2
    public abstract static class ActivityComponent
            implements com.quararo.main.ui.study.StudyFragmentInjector,
            com.quararo.note.ui.word.oral.WordOralFragmentComponent,
            com.quararo.user.ui.mine.MineFragmentComponent,
            n6.c_2,
            dagger.hilt.android.internal.lifecycle.a_2.c_2,
            ViewComponentManager.b,
            b7.b {

        @j6.k_2.a_2
        public interface Builder extends q6.c_2 {
        }
    }

    /**
     * Each feature contributes a BindsModule here and a matching KeyModule in FragmentComponent.
     * Adding a view model without both leaves it unreachable or missing from the key set.
     */
    @j6.k_2(
            modules = {
                    com.quararo.note.ui.activate.ActivateViewModelModules.BindsModule.class,
                    com.quararo.note.ui.shelf.BookShelfViewModelModules.BindsModule.class,
                    com.quararo.note.ui.chinese.ChineseCatalogViewModelModules.BindsModule.class,
                    com.quararo.note.ui.collect.CollectViewModelModules.BindsModule.class,
                    com.quararo.note.ui.english.EnglishMainViewModelModules.BindsModule.class,
                    com.quararo.note.ui.chinese.han.HanViewModelModules.BindsModule.class,
                    dagger.hilt.android.internal.lifecycle.g_2.class,
                    com.quararo.note.ui.listen.ListenViewModelModules.BindsModule.class,
                    com.quararo.user.ui.login.LoginViewModelModules.BindsModule.class,
                    com.quararo.main.ui.main.MainViewModelModules.BindsModule.class,
                    com.quararo.note.ui.math.MathCatalogViewModelModules.BindsModule.class,
                    com.quararo.user.ui.mine.MineViewModelModules.BindsModule.class,
                    com.quararo.note.ui.newword.NewWordViewModelModules.BindsModule.class,
                    com.quararo.main.ui.setting.SettingViewModelModules.BindsModule.class,
                    com.quararo.note.ui.spoken.SpokenViewModelModules.BindsModule.class,
                    com.quararo.main.ui.study.StudyViewModelModules.BindsModule.class,
                    com.quararo.note.ui.video.VideoViewModelModules.BindsModule.class,
                    com.quararo.main.ui.welcome.WelcomeViewModelModules.BindsModule.class,
                    com.quararo.note.ui.word.oral.WordOralViewModelModules.BindsModule.class,
                    com.quararo.note.ui.word.WordViewModelModules.BindsModule.class
            })
    @y6.e_2
    public abstract static class ViewModelComponent
            implements n6.f_2,
            HiltViewModelFactory.c_2,
            b7.b {

        @j6.k_2.a_2
        public interface Builder extends q6.f_2 {
        }
    }

    /**
     * Besides the feature key modules, this installs the application and view model subcomponent
     * modules, so those builders exist only under this component.
     */
    @j6.k_2(
            modules = {
                    com.quararo.note.ui.activate.ActivateViewModelModules.KeyModule.class,
                    com.quararo.note.ui.shelf.BookShelfViewModelModules.KeyModule.class,
                    com.quararo.note.ui.chinese.ChineseCatalogViewModelModules.KeyModule.class,
                    com.quararo.note.ui.collect.CollectViewModelModules.KeyModule.class,
                    com.quararo.note.ui.english.EnglishMainViewModelModules.KeyModule.class,
                    com.quararo.note.ui.chinese.han.HanViewModelModules.KeyModule.class,
                    dagger.hilt.android.internal.managers.j_2.class,
                    com.quararo.note.ui.listen.ListenViewModelModules.KeyModule.class,
                    com.quararo.user.ui.login.LoginViewModelModules.KeyModule.class,
                    com.quararo.main.ui.main.MainViewModelModules.KeyModule.class,
                    com.quararo.note.ui.math.MathCatalogViewModelModules.KeyModule.class,
                    com.quararo.user.ui.mine.MineViewModelModules.KeyModule.class,
                    com.quararo.note.ui.newword.NewWordViewModelModules.KeyModule.class,
                    ApplicationSubcomponentsModule.class,
                    ViewModelSubcomponentsModule.class,
                    com.quararo.main.ui.setting.SettingViewModelModules.KeyModule.class,
                    com.quararo.note.ui.spoken.SpokenViewModelModules.KeyModule.class,
                    com.quararo.main.ui.study.StudyViewModelModules.KeyModule.class,
                    com.quararo.note.ui.video.VideoViewModelModules.KeyModule.class,
                    com.quararo.main.ui.welcome.WelcomeViewModelModules.KeyModule.class,
                    com.quararo.note.ui.word.oral.WordOralViewModelModules.KeyModule.class,
                    com.quararo.note.ui.word.WordViewModelModules.KeyModule.class
            })
    @y6.a_2
    public abstract static class FragmentComponent
            implements n6.b,
            dagger.hilt.android.internal.managers.a_2.a_3,
            dagger.hilt.android.internal.managers.i_2,
            b7.b {

        @j6.k_2.a_2
        public interface Builder extends q6.b {
        }
    }

    @j6.k_2
    @y6.f_2
    public abstract static class ViewWithFragmentComponent implements n6.e_2, b7.b {

        @j6.k_2.a_2
        public interface Builder extends q6.e_2 {
        }
    }

    /**
     * Parent of the activity and view-with-fragment builders; each activity injector listed must
     * be implemented here to be injectable.
     */
    @j6.k_2(
            modules = {
                    u6.f_2.class,
                    dagger.hilt.android.internal.lifecycle.e_2.class,
                    ActivitySubcomponentsModule.class,
                    ViewWithFragmentSubcomponentsModule.class
            })
    @y6.b
    public abstract static class ApplicationComponent
            implements com.quararo.main.ui.main.MainActivityInjector,
            com.quararo.main.ui.setting.SettingActivityInjector,
            com.quararo.main.ui.welcome.WelcomeActivityComponent,
            com.quararo.note.ui.activate.ActivateActivityComponent,
            com.quararo.note.ui.chinese.ChineseCatalogActivityComponent,
            com.quararo.note.ui.chinese.aloud.ReadAloudActivityComponent,
            com.quararo.note.ui.chinese.evaluating.ChineseEvaluatingActivityComponent,
            com.quararo.note.ui.chinese.han.HanActivityComponent,
            com.quararo.note.ui.chinese.recite.BookReciteActivityComponent,
            com.quararo.note.ui.chinese.result.EvaluationResultActivityComponent,
            com.quararo.note.ui.chinese.span.SelectSpanActivityComponent,
            com.quararo.note.ui.collect.CollectActivityComponent,
            com.quararo.note.ui.english.EnglishMainActivityComponent,
            com.quararo.note.ui.listen.ListenActivityComponent,
            com.quararo.note.ui.math.MathCatalogActivityComponent,
            com.quararo.note.ui.newword.NewWordActivityComponent,
            com.quararo.note.ui.shelf.BookShelfActivityComponent,
            com.quararo.note.ui.spoken.SpokenActivityComponent,
            com.quararo.note.ui.video.VideoActivityComponent,
            com.quararo.note.ui.word.WordActivityComponent,
            com.quararo.note.ui.word.dictation.DictationResultActivityComponent,
            com.quararo.note.ui.word.oral.WordOralActivityComponent,
            com.quararo.user.ui.login.LoginActivityComponent,
            n6.a_2,
            dagger.hilt.android.internal.lifecycle.a_2.a_3,
            dagger.hilt.android.internal.lifecycle.f_2,
            dagger.hilt.android.internal.managers.g_2.a_2,
            ViewComponentManager.a_2,
            b7.b {

        @j6.k_2.a_2
        public interface Builder extends q6.a_2 {
        }
    }

    @j6.k_2
    @y6.d_2
    public abstract static class ActivityRetainedComponent implements n6.d_2, b7.b {

        @j6.k_2.a_2
        public interface Builder extends q6.d_2 {
        }
    }

    /**
     * Each subcomponent module binds one child builder to its generic builder type, so parents
     * request the generic type. A child builder bound in two modules in one graph would be a
     * duplicate binding.
     */
    @j6.h_2(subcomponents = ServiceComponent.class)
    @k7.b
    public interface ServiceSubcomponentsModule {

        @j6.a_2
        q6.g_2 bindServiceBuilder(ServiceComponent.Builder builder);
    }

    @j6.h_2(subcomponents = ActivityComponent.class)
    @k7.b
    public interface ActivitySubcomponentsModule {

        @j6.a_2
        q6.c_2 bindActivityBuilder(ActivityComponent.Builder builder);
    }

    @j6.h_2(subcomponents = ViewWithFragmentComponent.class)
    @k7.b
    public interface ViewWithFragmentSubcomponentsModule {

        @j6.a_2
        q6.e_2 bindViewWithFragmentBuilder(ViewWithFragmentComponent.Builder builder);
    }

    @j6.h_2(subcomponents = ViewModelComponent.class)
    @k7.b
    public interface ViewModelSubcomponentsModule {

        @j6.a_2
        q6.f_2 bindViewModelBuilder(ViewModelComponent.Builder builder);
    }

    @j6.h_2(subcomponents = ApplicationComponent.class)
    @k7.b
    public interface ApplicationSubcomponentsModule {

        @j6.a_2
        q6.a_2 bindApplicationBuilder(ApplicationComponent.Builder builder);
    }

    @j6.h_2(subcomponents = FragmentComponent.class)
    @k7.b
    public interface FragmentSubcomponentsModule {

        @j6.a_2
        q6.b bindFragmentBuilder(FragmentComponent.Builder builder);
    }

    @j6.h_2(subcomponents = ActivityRetainedComponent.class)
    @k7.b
    public interface ActivityRetainedSubcomponentsModule {

        @j6.a_2
        q6.d_2 bindActivityRetainedBuilder(ActivityRetainedComponent.Builder builder);
    }
}
