package app.di;

/** The application's injector: what BaseApplication casts its generated component to. */
public interface ApplicationInjector {
}
