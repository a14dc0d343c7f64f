package common

import javax.inject.Qualifier

/** Marks an injected CoroutineDispatcher with the kind it stands for. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DispatcherQualifier(val noteAppDispatchers: AppDispatchers)
