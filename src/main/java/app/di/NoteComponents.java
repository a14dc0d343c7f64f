/*
 * Declares the Dagger component tree that Hilt's managers use at run time. A singleton root has
 * activity-retained and service components below it; activity and view-model components sit below
 * activity-retained, fragment and view components below activity, and view-with-fragment below
 * fragment. A parent reaches a child only through a small module: its subcomponents attribute
 * registers the child, and its Binds method exposes the child's Builder as Hilt's builder
 * interface. The parent then hands that builder out through an entry point interface it
 * implements. Each component carries the scope annotation for its lifetime, so a binding with that
 * scope is created once per component instance.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested types. Dagger generates DaggerNoteComponents_SingletonComponent,
 * the builder InjectedApplication uses, from the nested SingletonComponent. Because that component
 * implements AppInjector, casting generatedComponent() to AppInjector works, and its Singleton
 * annotation makes Singleton-scoped bindings one per application.
 */
public final class NoteComponents {
    /**
     * Root component modules; including ActivityRetainedSubcomponentsModule and
     * ServiceSubcomponentsModule here makes those builders available from the root.
     */
    @dagger.Component(
            modules = {
                    dagger.hilt.android.internal.modules.ApplicationContextModule.class,
                    app.di.modules.NetworkModule.class,
                    app.di.modules.DatabaseModule.class,
                    app.di.modules.RepositoryModule.class,
                    dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    app.di.modules.DispatcherModule.class,
                    app.di.modules.SpeechModule.class,
                    ActivityRetainedSubcomponentsModule.class,
                    ServiceSubcomponentsModule.class
            })
    @Singleton
    public abstract static class SingletonComponent
            implements AppInjector,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            dagger.hilt.components.SingletonComponent,
            dagger.hilt.internal.GeneratedComponent {
    }

    /**
     * Has no modules of its own, so it sees only what FragmentComponent and its ancestors bind. It
     * shares ViewScoped with ViewComponent, but each instance sits under a fragment and can reach
     * fragment-scoped bindings, which ViewComponent cannot.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {

        /**
         * The body is empty because every builder method comes from the Hilt interface it extends,
         * and Dagger writes the implementation; FragmentComponent hands it out through
         * ViewWithFragmentComponentBuilderEntryPoint.
         */
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Its ViewWithFragmentSubcomponentsModule is the only place the view-with-fragment component builder
     * is bound, so such views can be created only below this component.
     */
    @dagger.Subcomponent(
            modules = {
                    ViewWithFragmentSubcomponentsModule.class
            })
    @dagger.hilt.android.scopes.FragmentScoped
    public abstract static class FragmentComponent
            implements com.quararo.main.ui.study.StudyFragmentInjector,
            com.quararo.note.ui.word.oral.WordOralFragmentComponent,
            com.quararo.user.ui.mine.MineFragmentComponent,
            dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        // Fragments obtain it through FragmentComponentBuilderEntryPoint on ActivityComponent,
        // which can supply it only because ActivityComponent installs FragmentSubcomponentsModule;
        // each fragment component is thus a child of its activity's component.
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }
    }

    /**
     * Each feature contributes a BindsModule here and a matching KeyModule in ActivityRetainedComponent.
     * Adding a view model without both leaves it unreachable or missing from the key set.
     */
    @dagger.Subcomponent(
            modules = {
                    com.quararo.note.ui.activate.ActivateViewModelModule.ActivateViewModelBindingModule.class,
                    com.quararo.note.ui.shelf.BookShelfViewModelModule.BindingModule.class,
                    com.quararo.note.ui.chinese.ChineseCatalogViewModelModule.BindsModule.class,
                    com.quararo.note.ui.collect.CollectViewModelModule.CollectViewModelBindingModule.class,
                    com.quararo.note.ui.english.EnglishMainViewModelModule.EnglishMainViewModelBindingModule.class,
                    com.quararo.note.ui.chinese.han.HanViewModelModule.BindsModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    com.quararo.note.ui.listen.ListenViewModelModule.ListenViewModelBinding.class,
                    com.quararo.user.ui.login.LoginViewModelModule.LoginViewModelBindingModule.class,
                    com.quararo.main.ui.main.MainViewModelHiltModule.BindViewModelModule.class,
                    com.quararo.note.ui.math.MathCatalogViewModelModule.MathCatalogViewModelBinding.class,
                    com.quararo.user.ui.mine.MineViewModelModule.MineViewModelBindingModule.class,
                    com.quararo.note.ui.newword.NewWordViewModelModule.NewWordViewModelBinding.class,
                    com.quararo.main.ui.setting.SettingViewModelHiltModule.BindViewModelModule.class,
                    com.quararo.note.ui.spoken.SpokenViewModelModule.BindingModule.class,
                    com.quararo.main.ui.study.StudyViewModelHiltModule.BindViewModelModule.class,
                    com.quararo.note.ui.video.VideoViewModelModule.BindingModule.class,
                    com.quararo.main.ui.welcome.WelcomeViewModelModule.WelcomeViewModelBindingModule.class,
                    com.quararo.note.ui.word.oral.WordOralViewModelHiltModule.WordOralViewModelBindingModule.class,
                    com.quararo.note.ui.word.WordViewModelHiltModule.WordViewModelBindingModule.class
            })
    @dagger.hilt.android.scopes.ViewModelScoped
    public abstract static class ViewModelComponent
            implements dagger.hilt.android.components.ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        // HiltViewModelFactory uses this builder to create a ViewModelComponent for each view
        // model it makes, then reads the view-model providers through
        // ViewModelFactoriesEntryPoint.
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }
    }

    /**
     * Besides the feature key modules, this installs the activity and view model subcomponent
     * modules, so those builders exist only under this component.
     */
    @dagger.Subcomponent(
            modules = {
                    com.quararo.note.ui.activate.ActivateViewModelModule.ActivateViewModelKeyModule.class,
                    com.quararo.note.ui.shelf.BookShelfViewModelModule.KeyModule.class,
                    com.quararo.note.ui.chinese.ChineseCatalogViewModelModule.ChineseCatalogViewModelKey.class,
                    com.quararo.note.ui.collect.CollectViewModelModule.CollectViewModelKeyModule.class,
                    com.quararo.note.ui.english.EnglishMainViewModelModule.EnglishMainViewModelKeyModule.class,
                    com.quararo.note.ui.chinese.han.HanViewModelModule.HanViewModelKey.class,
                    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    com.quararo.note.ui.listen.ListenViewModelModule.ListenViewModelKey.class,
                    com.quararo.user.ui.login.LoginViewModelModule.LoginViewModelKeyModule.class,
                    com.quararo.main.ui.main.MainViewModelHiltModule.ProvideKeyModule.class,
                    com.quararo.note.ui.math.MathCatalogViewModelModule.MathCatalogViewModelKey.class,
                    com.quararo.user.ui.mine.MineViewModelModule.MineViewModelKeyModule.class,
                    com.quararo.note.ui.newword.NewWordViewModelModule.NewWordViewModelKey.class,
                    ActivitySubcomponentsModule.class,
                    ViewModelSubcomponentsModule.class,
                    com.quararo.main.ui.setting.SettingViewModelHiltModule.ProvideKeyModule.class,
                    com.quararo.note.ui.spoken.SpokenViewModelModule.KeyModule.class,
                    com.quararo.main.ui.study.StudyViewModelHiltModule.ProvideKeyModule.class,
                    com.quararo.note.ui.video.VideoViewModelModule.KeyModule.class,
                    com.quararo.main.ui.welcome.WelcomeViewModelModule.WelcomeViewModelKeyModule.class,
                    com.quararo.note.ui.word.oral.WordOralViewModelHiltModule.WordOralViewModelClassNameModule.class,
                    com.quararo.note.ui.word.WordViewModelHiltModule.WordViewModelClassNameModule.class
            })
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public abstract static class ActivityRetainedComponent
            implements dagger.hilt.android.components.ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        // Requested from the root through the activity-retained builder entry point.
        // ActivityRetainedScoped bindings live as long as this component, which outlives
        // configuration changes of the activity it backs, while ActivityComponent below it is
        // rebuilt for each activity instance.
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Like ViewWithFragmentComponent it installs no modules, but it hangs directly off
     * ActivityComponent, so views built from it see activity and retained bindings and never
     * fragment-scoped ones.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class ViewComponent implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {

        /**
         * Bound to ViewComponentBuilder by ViewSubcomponentsModule and handed out through
         * ViewComponentBuilderEntryPoint on ActivityComponent.
         */
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        }
    }

    /**
     * Parent of the fragment and view builders; each activity injector listed must
     * be implemented here to be injectable.
     */
    @dagger.Subcomponent(
            modules = {
                    dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    FragmentSubcomponentsModule.class,
                    ViewSubcomponentsModule.class
            })
    @dagger.hilt.android.scopes.ActivityScoped
    public abstract static class ActivityComponent
            implements com.quararo.main.ui.main.MainActivityInjector,
            com.quararo.main.ui.setting.SettingActivityInjector,
            com.quararo.main.ui.welcome.WelcomeActivity_GeneratedInjector,
            com.quararo.note.ui.activate.ActivateActivity_GeneratedInjector,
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
            dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        // Bound by ActivitySubcomponentsModule, which only ActivityRetainedComponent installs.
        // Each activity component is therefore a child of a retained component and inherits its
        // view-model key modules, and the builder is fetched through
        // ActivityComponentBuilderEntryPoint on that parent.
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }
    }

    /**
     * A direct child of the root through ServiceSubcomponentsModule. A service therefore sees
     * singleton bindings but none that are activity-retained, activity, fragment or view scoped,
     * and this component declares no modules of its own.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ServiceScoped
    public abstract static class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {

        /**
         * Fetched from the root through ServiceComponentBuilderEntryPoint, which
         * SingletonComponent implements.
         */
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }
    }

    /**
     * Each module below has one job: its subcomponents attribute makes the child's Builder
     * injectable in whatever component installs it, and its Binds method re-exposes that Builder
     * as the Hilt builder interface. DisableInstallInCheck exempts these plain Dagger modules from
     * Hilt's rule that modules carry InstallIn, because they are placed by hand in the module
     * lists above.
     */
    @dagger.Module(subcomponents = ViewWithFragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewWithFragmentSubcomponentsModule {

        /**
         * Lets code that asks for ViewWithFragmentComponentBuilder receive this component's
         * Builder without naming the concrete class; the module is installed only in
         * FragmentComponent.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindViewWithFragmentBuilder(ViewWithFragmentComponent.Builder builder);
    }

    /**
     * Installed in ActivityComponent; without it, FragmentComponentBuilderEntryPoint there would
     * have nothing bound and Dagger would fail to build the graph.
     */
    @dagger.Module(subcomponents = FragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface FragmentSubcomponentsModule {

        /**
         * Binds takes the concrete Builder that Dagger creates for FragmentComponent and returns
         * it as FragmentComponentBuilder.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bindFragmentBuilder(FragmentComponent.Builder builder);
    }

    /**
     * Also installed in ActivityComponent, beside FragmentSubcomponentsModule, which makes views
     * and fragments siblings under the same activity.
     */
    @dagger.Module(subcomponents = ViewComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewSubcomponentsModule {

        /**
         * Same pattern for ViewComponent, serving ViewComponentBuilderEntryPoint.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bindViewBuilder(ViewComponent.Builder builder);
    }

    /**
     * Installed in ActivityRetainedComponent, so view-model components hang from the retained
     * component rather than from an activity, and a view model's bindings cannot reach
     * activity-scoped objects.
     */
    @dagger.Module(subcomponents = ViewModelComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewModelSubcomponentsModule {

        /**
         * Supplies the ViewModelComponentBuilder that HiltViewModelFactory uses for each new view
         * model.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindViewModelBuilder(ViewModelComponent.Builder builder);
    }

    /**
     * Installed in ActivityRetainedComponent, whose ActivityComponentBuilderEntryPoint depends on
     * this binding.
     */
    @dagger.Module(subcomponents = ActivityComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ActivitySubcomponentsModule {

        /**
         * Binds the Builder that Dagger generates for ActivityComponent to
         * ActivityComponentBuilder.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bindActivityBuilder(ActivityComponent.Builder builder);
    }

    /**
     * Installed in SingletonComponent; dropping it leaves the root's activity-retained builder
     * entry point unbound, and Dagger would fail to build the graph.
     */
    @dagger.Module(subcomponents = ActivityRetainedComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ActivityRetainedSubcomponentsModule {

        /**
         * Exposes the activity-retained Builder as ActivityRetainedComponentBuilder for the root's
         * activity-retained builder entry point.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindActivityRetainedBuilder(ActivityRetainedComponent.Builder builder);
    }

    /**
     * Installed in SingletonComponent beside ActivityRetainedSubcomponentsModule, so services and
     * activity-retained components are siblings under the root.
     */
    @dagger.Module(subcomponents = ServiceComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ServiceSubcomponentsModule {

        /**
         * Binds ServiceComponent's generated Builder to ServiceComponentBuilder for
         * ServiceComponentBuilderEntryPoint.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bindServiceBuilder(ServiceComponent.Builder builder);
    }
}
