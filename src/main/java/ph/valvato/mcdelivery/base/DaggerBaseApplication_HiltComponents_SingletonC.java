/*
 * Builds a tree of dependency-injection components for the application and supplies ViewModel
 * instances to Android activities and fragments. The root object keeps one
 * ApplicationContextModule. Every nested component is a non-static inner class, so each one reads
 * that module through its enclosing instance. Control flows downward: the root hands out service
 * and activity-retained builders, a retained component hands out activity builders, an activity
 * component hands out fragment and view builders, and a fragment component hands out builders for
 * views inside fragments. When an activity or fragment asks for its factory, it gets a fresh
 * ViewModel-component builder plus default ViewModelProvider factories, and each ViewModel
 * component maps fully qualified class names to providers that build new ViewModels with the
 * application context.
 */
package ph.valvato.mcdelivery.base;

import checks.BuilderChecks;
import checks.CollectionChecks;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import factories.HiltInternalFactoryFactory;
import lifecycle.ActivityRetainedLifecycle;
import modules.ApplicationContextModule;
import modules.ApplicationContextModule_ProvideContextFactory;
import providers.Provider;
import retained.ActivityRetainedLifecycleImpl;
import scope.DoubleCheck;
import scope.MemoizedSentinel;

import ph.valvato.mcdelivery.models.app_alert.AlertRedirectionViewModel;
import ph.valvato.mcdelivery.models.app_alert.AlertRedirectionViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.models.app_alert.AppAlertViewModel;
import ph.valvato.mcdelivery.models.app_alert.AppAlertViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel;
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel;
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel;
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel;
import ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel;
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateViewModel;
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel;
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel;
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel;
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.login.LoginViewModel;
import ph.valvato.mcdelivery.view.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.onboarding.OnboardingViewModel;
import ph.valvato.mcdelivery.view.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.signup.ContinueWithEmailViewModel;
import ph.valvato.mcdelivery.view.signup.ContinueWithEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import ph.valvato.mcdelivery.view.stm.StmProductsViewModel;
import ph.valvato.mcdelivery.view.stm.StmProductsViewModel_HiltModules_KeyModule_ProvideFactory;

import builders.ActivityComponentBuilder;
import builders.ActivityRetainedComponentBuilder;
import builders.FragmentComponentBuilder;
import builders.ServiceComponentBuilder;
import builders.ViewComponentBuilder;
import builders.ViewWithFragmentComponentBuilder;

/**
 * Root of the component tree, reachable only through Builder because the constructor is private.
 * The single applicationContextModule it receives is the source of the Context passed into every
 * ViewModel and default factory created by the nested components.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC extends BaseApplication_HiltComponents.SingletonC {
  /**
   * Final and set once in the constructor. All inner components read it through the implicit outer
   * reference and do not hold their own copy.
   */
  private final ApplicationContextModule applicationContextModule;

  private DaggerBaseApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Returns a new empty Builder on each call; applicationContextModule must be set on it before
   * build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The body is empty, so calling this assigns nothing on the given application instance.
   */
  @Override
  public void injectBaseApplication(BaseApplication baseApplication) {
  }

  /**
   * Builds a new ServiceCBuilder on each call. Builders are not cached or shared, so each service
   * gets its own builder state.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Each call yields a new builder, and each build() of that builder creates a separate
   * ActivityRetainedCImpl with its own lazily created lifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Static nested class, unlike the other builders, because it has to run before any root instance
   * exists.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Objects.requireNonNull throws NullPointerException for null, so after a successful call the
     * field is non-null; calling it again replaces the previous module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Hands the stored module to BuilderChecks.checkBuilderRequirement before constructing. Since
     * the setter never stores null, the field is null here only when applicationContextModule(...)
     * was never called.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      BuilderChecks.checkBuilderRequirement(ApplicationContextModule.class, applicationContextModule);
      return new DaggerBaseApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Needs no inputs; build() can be called any number of times and returns a new retained
   * component each time.
   */
  public final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private ActivityRetainedCBuilder() {
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Collects the Service that must be supplied before build(). The setter returns this so calls
   * chain, for example builder.service(s).build().
   */
  public final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private ServiceCBuilder() {
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Same requirement pattern as Builder.build(): the field is null only if service(...) was
      // skipped.
      BuilderChecks.checkBuilderRequirement(Service.class, service);
      return new ServiceCImpl(service);
    }
  }

  /**
   * The constructor receives the Service but stores nothing, so instances carry no state beyond
   * the outer root reference.
   */
  public final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }

  /**
   * Owns one lazily created ActivityRetainedLifecycleImpl and is the parent of both activity
   * components and ViewModel components, which is why ViewModelCBuilder is declared here and not
   * under ActivityCImpl.
   */
  public final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    // Holds a sentinel until the lifecycle is first requested
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {
    }

    /**
     * Double-checked lazy initialisation. The fast path reads the volatile field once and returns
     * without locking when the lifecycle already exists; a caller takes the lock only while the
     * sentinel is still stored. The result is returned as Object and cast by
     * getActivityRetainedLifecycle.
     */
    private Object lifecycle() {
      Object lifecycle = this.lifecycle;
      if (lifecycle instanceof MemoizedSentinel) {
        // Locks on the sentinel object itself. Each retained component allocates its own sentinel,
        // so concurrent first calls on one component contend on the same monitor, while different
        // components never block each other.
        synchronized (lifecycle) {
          // Re-read under the lock. A second thread that waited here finds the object published by
          // the first and returns it instead of creating another.
          Object lifecycle1 = this.lifecycle;
          if (lifecycle1 instanceof MemoizedSentinel) {
            lifecycle1 = new ActivityRetainedLifecycleImpl();
            new HashSet<>();
            // The field still holds the sentinel at this point; the sentinel and the new instance
            // both go to DoubleCheck.reentrantCheck before the field is overwritten.
            DoubleCheck.reentrantCheck(this.lifecycle, lifecycle1);
            // The volatile write publishes the fully constructed lifecycle, so later callers take
            // the fast path and see the same instance; two calls on one component return the
            // identical object.
            this.lifecycle = lifecycle1;
          }
          lifecycle = lifecycle1;
        }
      }
      return lifecycle;
    }

    /**
     * Builds a fresh builder on each call. Each ActivityCImpl it builds has this retained
     * component as its outer instance.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast holds because lifecycle() only ever replaces the sentinel with an
      // ActivityRetainedLifecycleImpl. It assumes that class implements ActivityRetainedLifecycle,
      // and a ClassCastException would surface here otherwise.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Requires an Activity. The resulting ActivityCImpl keeps it for building the activity-level
     * default ViewModel factory.
     */
    public final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      private ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Objects.requireNonNull(activity);
        return this;
      }

      @Override
      public BaseApplication_HiltComponents.ActivityC build() {
        // The field is null only when activity(...) was never called, because the setter rejects
        // null.
        BuilderChecks.checkBuilderRequirement(Activity.class, activity);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * One instance is made per ViewModelCBuilder.build(). Each of the 17 provider fields starts
     * null and is filled on first use by its accessor. Every provider is a SwitchingProvider whose
     * integer id selects which ViewModel get() constructs.
     */
    public final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
      /**
       * Volatile so a provider written by one thread is visible to another thread reading the
       * field. The accessors check and assign without a lock, so concurrent first calls can each
       * create a SwitchingProvider, and any of them builds the same class.
       */
      private volatile Provider alertRedirectionViewModelProvider;

      private volatile Provider appAlertViewModelProvider;

      private volatile Provider baseViewModelProvider;

      private volatile Provider checkoutSharedViewModelProvider;

      private volatile Provider continueWithEmailViewModelProvider;

      private volatile Provider dashboardSharedViewModelProvider;

      private volatile Provider giftCertificateViewModelProvider;

      private volatile Provider locationSharedViewModelProvider;

      private volatile Provider loginViewModelProvider;

      private volatile Provider mealsSharedViewModelProvider;

      private volatile Provider onboardingViewModelProvider;

      private volatile Provider productsSharedViewModelProvider;

      private volatile Provider profileViewModelProvider;

      private volatile Provider scPwdIdViewModelProvider;

      private volatile Provider stmProductsViewModelProvider;

      private volatile Provider storeLocatorViewModelProvider;

      private volatile Provider surveyViewModelProvider;

      /**
       * The SavedStateHandle argument is not stored, and none of the ViewModel constructors here
       * take it; each one receives only the application Context.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
      }

      /**
       * Builds a new instance on every call; nothing in this component caches ViewModel objects.
       */
      private AlertRedirectionViewModel alertRedirectionViewModel() {
        return new AlertRedirectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Lazily creates and caches the provider with id 0. Id 0 must match case 0 in
       * SwitchingProvider.get, which calls alertRedirectionViewModel().
       */
      private Provider alertRedirectionViewModelProvider() {
        Provider alertRedirectionViewModelProvider = this.alertRedirectionViewModelProvider;
        if (alertRedirectionViewModelProvider == null) {
          alertRedirectionViewModelProvider = new SwitchingProvider<>(0);
          this.alertRedirectionViewModelProvider = alertRedirectionViewModelProvider;
        }
        return alertRedirectionViewModelProvider;
      }

      private AppAlertViewModel appAlertViewModel() {
        return new AppAlertViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 1 routes to appAlertViewModel(). Ids across these accessors run from 0 to 16, one per
       * ViewModel, and each must be unique or two keys would build the same class.
       */
      private Provider appAlertViewModelProvider() {
        Provider appAlertViewModelProvider = this.appAlertViewModelProvider;
        if (appAlertViewModelProvider == null) {
          appAlertViewModelProvider = new SwitchingProvider<>(1);
          this.appAlertViewModelProvider = appAlertViewModelProvider;
        }
        return appAlertViewModelProvider;
      }

      private BaseViewModel baseViewModel() {
        return new BaseViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 2 routes to baseViewModel(), which constructs BaseViewModel from this package.
       */
      private Provider baseViewModelProvider() {
        Provider baseViewModelProvider = this.baseViewModelProvider;
        if (baseViewModelProvider == null) {
          baseViewModelProvider = new SwitchingProvider<>(2);
          this.baseViewModelProvider = baseViewModelProvider;
        }
        return baseViewModelProvider;
      }

      private CheckoutSharedViewModel checkoutSharedViewModel() {
        return new CheckoutSharedViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 3 routes to checkoutSharedViewModel().
       */
      private Provider checkoutSharedViewModelProvider() {
        Provider checkoutSharedViewModelProvider = this.checkoutSharedViewModelProvider;
        if (checkoutSharedViewModelProvider == null) {
          checkoutSharedViewModelProvider = new SwitchingProvider<>(3);
          this.checkoutSharedViewModelProvider = checkoutSharedViewModelProvider;
        }
        return checkoutSharedViewModelProvider;
      }

      private ContinueWithEmailViewModel continueWithEmailViewModel() {
        return new ContinueWithEmailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 4 routes to continueWithEmailViewModel().
       */
      private Provider continueWithEmailViewModelProvider() {
        Provider continueWithEmailViewModelProvider = this.continueWithEmailViewModelProvider;
        if (continueWithEmailViewModelProvider == null) {
          continueWithEmailViewModelProvider = new SwitchingProvider<>(4);
          this.continueWithEmailViewModelProvider = continueWithEmailViewModelProvider;
        }
        return continueWithEmailViewModelProvider;
      }

      private DashboardSharedViewModel dashboardSharedViewModel() {
        return new DashboardSharedViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 5 routes to dashboardSharedViewModel().
       */
      private Provider dashboardSharedViewModelProvider() {
        Provider dashboardSharedViewModelProvider = this.dashboardSharedViewModelProvider;
        if (dashboardSharedViewModelProvider == null) {
          dashboardSharedViewModelProvider = new SwitchingProvider<>(5);
          this.dashboardSharedViewModelProvider = dashboardSharedViewModelProvider;
        }
        return dashboardSharedViewModelProvider;
      }

      private GiftCertificateViewModel giftCertificateViewModel() {
        return new GiftCertificateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 6 routes to giftCertificateViewModel().
       */
      private Provider giftCertificateViewModelProvider() {
        Provider giftCertificateViewModelProvider = this.giftCertificateViewModelProvider;
        if (giftCertificateViewModelProvider == null) {
          giftCertificateViewModelProvider = new SwitchingProvider<>(6);
          this.giftCertificateViewModelProvider = giftCertificateViewModelProvider;
        }
        return giftCertificateViewModelProvider;
      }

      private LocationSharedViewModel locationSharedViewModel() {
        return new LocationSharedViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 7 routes to locationSharedViewModel().
       */
      private Provider locationSharedViewModelProvider() {
        Provider locationSharedViewModelProvider = this.locationSharedViewModelProvider;
        if (locationSharedViewModelProvider == null) {
          locationSharedViewModelProvider = new SwitchingProvider<>(7);
          this.locationSharedViewModelProvider = locationSharedViewModelProvider;
        }
        return locationSharedViewModelProvider;
      }

      private LoginViewModel loginViewModel() {
        return new LoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 8 routes to loginViewModel(). Once cached, later calls return this same provider
       * object, but each get() on it still builds a new LoginViewModel.
       */
      private Provider loginViewModelProvider() {
        Provider loginViewModelProvider = this.loginViewModelProvider;
        if (loginViewModelProvider == null) {
          loginViewModelProvider = new SwitchingProvider<>(8);
          this.loginViewModelProvider = loginViewModelProvider;
        }
        return loginViewModelProvider;
      }

      private MealsSharedViewModel mealsSharedViewModel() {
        return new MealsSharedViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 9 routes to mealsSharedViewModel().
       */
      private Provider mealsSharedViewModelProvider() {
        Provider mealsSharedViewModelProvider = this.mealsSharedViewModelProvider;
        if (mealsSharedViewModelProvider == null) {
          mealsSharedViewModelProvider = new SwitchingProvider<>(9);
          this.mealsSharedViewModelProvider = mealsSharedViewModelProvider;
        }
        return mealsSharedViewModelProvider;
      }

      private OnboardingViewModel onboardingViewModel() {
        return new OnboardingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 10 routes to onboardingViewModel().
       */
      private Provider onboardingViewModelProvider() {
        Provider onboardingViewModelProvider = this.onboardingViewModelProvider;
        if (onboardingViewModelProvider == null) {
          onboardingViewModelProvider = new SwitchingProvider<>(10);
          this.onboardingViewModelProvider = onboardingViewModelProvider;
        }
        return onboardingViewModelProvider;
      }

      private ProductsSharedViewModel productsSharedViewModel() {
        return new ProductsSharedViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 11 routes to productsSharedViewModel().
       */
      private Provider productsSharedViewModelProvider() {
        Provider productsSharedViewModelProvider = this.productsSharedViewModelProvider;
        if (productsSharedViewModelProvider == null) {
          productsSharedViewModelProvider = new SwitchingProvider<>(11);
          this.productsSharedViewModelProvider = productsSharedViewModelProvider;
        }
        return productsSharedViewModelProvider;
      }

      private ProfileViewModel profileViewModel() {
        return new ProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 12 routes to profileViewModel().
       */
      private Provider profileViewModelProvider() {
        Provider profileViewModelProvider = this.profileViewModelProvider;
        if (profileViewModelProvider == null) {
          profileViewModelProvider = new SwitchingProvider<>(12);
          this.profileViewModelProvider = profileViewModelProvider;
        }
        return profileViewModelProvider;
      }

      private ScPwdIdViewModel scPwdIdViewModel() {
        return new ScPwdIdViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 13 routes to scPwdIdViewModel().
       */
      private Provider scPwdIdViewModelProvider() {
        Provider scPwdIdViewModelProvider = this.scPwdIdViewModelProvider;
        if (scPwdIdViewModelProvider == null) {
          scPwdIdViewModelProvider = new SwitchingProvider<>(13);
          this.scPwdIdViewModelProvider = scPwdIdViewModelProvider;
        }
        return scPwdIdViewModelProvider;
      }

      private StmProductsViewModel stmProductsViewModel() {
        return new StmProductsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 14 routes to stmProductsViewModel().
       */
      private Provider stmProductsViewModelProvider() {
        Provider stmProductsViewModelProvider = this.stmProductsViewModelProvider;
        if (stmProductsViewModelProvider == null) {
          stmProductsViewModelProvider = new SwitchingProvider<>(14);
          this.stmProductsViewModelProvider = stmProductsViewModelProvider;
        }
        return stmProductsViewModelProvider;
      }

      private StoreLocatorViewModel storeLocatorViewModel() {
        return new StoreLocatorViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 15 routes to storeLocatorViewModel().
       */
      private Provider storeLocatorViewModelProvider() {
        Provider storeLocatorViewModelProvider = this.storeLocatorViewModelProvider;
        if (storeLocatorViewModelProvider == null) {
          storeLocatorViewModelProvider = new SwitchingProvider<>(15);
          this.storeLocatorViewModelProvider = storeLocatorViewModelProvider;
        }
        return storeLocatorViewModelProvider;
      }

      private SurveyViewModel surveyViewModel() {
        return new SurveyViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      /**
       * Id 16 routes to surveyViewModel() and is the highest id. Adding a ViewModel means id 17, a
       * matching case in get(), a new map entry, and a map size of 18.
       */
      private Provider surveyViewModelProvider() {
        Provider surveyViewModelProvider = this.surveyViewModelProvider;
        if (surveyViewModelProvider == null) {
          surveyViewModelProvider = new SwitchingProvider<>(16);
          this.surveyViewModelProvider = surveyViewModelProvider;
        }
        return surveyViewModelProvider;
      }

      /**
       * Builds a new immutable map on each call, in insertion order, keyed by fully qualified
       * class name. Calling it also runs every provider accessor, so after the first call all 17
       * provider fields are set. Worked trace: the key ending in LoginViewModel maps to the id-8
       * provider, whose get() reaches case 8 and returns new LoginViewModel(context).
       */
      @Override
      public Map<String, Provider> getHiltViewModelMap() {
        // 17 is the number of put calls below, and the same count presizes the builder.
        CollectionChecks.checkNonnegative(17, "expectedSize");
        // ImmutableMap.Builder rejects duplicate keys at build() by throwing
        // IllegalArgumentException, so every class-name string here must be distinct.
        ImmutableMap.Builder<String, Provider> mapBuilder = ImmutableMap.builderWithExpectedSize(17);
        mapBuilder.put("ph.valvato.mcdelivery.models.app_alert.AlertRedirectionViewModel", alertRedirectionViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.models.app_alert.AppAlertViewModel", appAlertViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.base.BaseViewModel", baseViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel", checkoutSharedViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.signup.ContinueWithEmailViewModel", continueWithEmailViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel", dashboardSharedViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateViewModel", giftCertificateViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.location.LocationSharedViewModel", locationSharedViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.login.LoginViewModel", loginViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel", mealsSharedViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.onboarding.OnboardingViewModel", onboardingViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel", productsSharedViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel", profileViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel", scPwdIdViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.stm.StmProductsViewModel", stmProductsViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel", storeLocatorViewModelProvider());
        mapBuilder.put("ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel", surveyViewModelProvider());
        return mapBuilder.build();
      }

      /**
       * Inner class of ViewModelCImpl, so get() calls that component's private factory methods
       * directly. Instances come only from the accessors above, since the constructor is private.
       */
      public final class SwitchingProvider<T> implements Provider {
        /**
         * Set at construction and never changed; it selects the branch in get().
         */
        private final int id;

        private SwitchingProvider(int id) {
          this.id = id;
        }

        /**
         * The unchecked cast to T is not verified at runtime because of erasure. Callers reach the
         * value through the raw Provider type, so the concrete ViewModel class is decided by the
         * id alone.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each call constructs a fresh object; for example, two get() calls on the id-3 provider
          // give two distinct CheckoutSharedViewModel instances.
          switch (id) {
            case 0: // ph.valvato.mcdelivery.models.app_alert.AlertRedirectionViewModel
            return (T) alertRedirectionViewModel();

            case 1: // ph.valvato.mcdelivery.models.app_alert.AppAlertViewModel
            return (T) appAlertViewModel();

            case 2: // ph.valvato.mcdelivery.base.BaseViewModel
            return (T) baseViewModel();

            case 3: // ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
            return (T) checkoutSharedViewModel();

            case 4: // ph.valvato.mcdelivery.view.signup.ContinueWithEmailViewModel
            return (T) continueWithEmailViewModel();

            case 5: // ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
            return (T) dashboardSharedViewModel();

            case 6: // ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateViewModel
            return (T) giftCertificateViewModel();

            case 7: // ph.valvato.mcdelivery.view.location.LocationSharedViewModel
            return (T) locationSharedViewModel();

            case 8: // ph.valvato.mcdelivery.view.login.LoginViewModel
            return (T) loginViewModel();

            case 9: // ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel
            return (T) mealsSharedViewModel();

            case 10: // ph.valvato.mcdelivery.view.onboarding.OnboardingViewModel
            return (T) onboardingViewModel();

            case 11: // ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
            return (T) productsSharedViewModel();

            case 12: // ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
            return (T) profileViewModel();

            case 13: // ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
            return (T) scPwdIdViewModel();

            case 14: // ph.valvato.mcdelivery.view.stm.StmProductsViewModel
            return (T) stmProductsViewModel();

            case 15: // ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel
            return (T) storeLocatorViewModel();

            case 16: // ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel
            return (T) surveyViewModel();

            // Reached only for ids outside 0 to 16. No accessor in this class passes such an id,
            // so an id mismatch surfaces as an AssertionError carrying the id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Inner to the retained component, so the ViewModel components it builds are children of that
     * retained component and reach the root's module through it.
     */
    public final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder() {
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // Null is rejected at once; the handle must be set before build().
        this.savedStateHandle = Objects.requireNonNull(handle);
        return this;
      }

      @Override
      public BaseApplication_HiltComponents.ViewModelC build() {
        BuilderChecks.checkBuilderRequirement(SavedStateHandle.class, savedStateHandle);
        // Every build() returns a new ViewModelCImpl with empty provider caches, so providers are
        // never shared between ViewModel components.
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Per-activity component. It keeps the Activity for the default factory and is the outer
     * instance of the fragment and view components created from it.
     */
    public final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
      private final Activity activity;

      private ActivityCImpl(Activity activity) {
        this.activity = activity;
      }

      /**
       * Wraps one newly created activity factory in a one-element set; each call makes a new
       * factory object.
       */
      private Set<ViewModelProvider.Factory> defaultActivityViewModelFactorySetOfViewModelProviderFactory() {
        return ImmutableSet.of(provideFactory());
      }

      /**
       * Guava's ImmutableSet.of takes the first six elements as separate arguments and the rest as
       * a trailing array, which is why the list switches to new String[]{...} after six entries.
       * ImmutableSet.of drops duplicates instead of throwing.
       */
      private Set<String> keySetSetOfString() {
        return ImmutableSet.of(AlertRedirectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            AppAlertViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            CheckoutSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            ContinueWithEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            new String[]{GiftCertificateViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                LocationSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                MealsSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                ProductsSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                ScPwdIdViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                StmProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                SurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
      }

      /**
       * Passes the stored Activity, the application Context from the root module, and an empty
       * ImmutableMap to the library factory method. Nothing is cached, so each call yields a new
       * factory.
       */
      private ViewModelProvider.Factory provideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), ImmutableMap.of());
      }

      /**
       * Builds a fresh builder on each call; its FragmentCImpl uses this activity component as its
       * outer instance.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * Gathers what the activity needs: a new ViewModelCBuilder, a set holding the activity
       * default factory, and an empty fragment-factory set, since there is no fragment at activity
       * level.
       */
      @Override
      public HiltInternalFactoryFactory getHiltInternalFactoryFactory() {
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        keySetSetOfString();
        ViewModelCBuilder builder = new ViewModelCBuilder();
        Set<ViewModelProvider.Factory> activityFactories = defaultActivityViewModelFactorySetOfViewModelProviderFactory();
        ImmutableSet<ViewModelProvider.Factory> fragmentFactories = ImmutableSet.of();
        return new HiltInternalFactoryFactory(builder, activityFactories, fragmentFactories);
      }

      /**
       * Builds a fresh builder on each call; the view components created here are tied to the
       * activity, not to a fragment.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Requires a Fragment. The resulting FragmentCImpl uses it for the fragment-level default
       * factory.
       */
      public final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        private FragmentCBuilder() {
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Objects.requireNonNull(fragment);
          return this;
        }

        @Override
        public BaseApplication_HiltComponents.FragmentC build() {
          // The field is null only when fragment(...) was never called.
          BuilderChecks.checkBuilderRequirement(Fragment.class, fragment);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Builds view components directly under the activity; views inside fragments go through
       * ViewWithFragmentCBuilder instead.
       */
      public final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
        private View view;

        private ViewCBuilder() {
        }

        @Override
        public ViewCBuilder view(View view) {
          this.view = Objects.requireNonNull(view);
          return this;
        }

        @Override
        public BaseApplication_HiltComponents.ViewC build() {
          // The field is null only when view(...) was skipped.
          BuilderChecks.checkBuilderRequirement(View.class, view);
          return new ViewCImpl(view);
        }
      }

      /**
       * Stores nothing from the View, so instances hold only the outer activity reference.
       */
      public final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {
        }
      }

      /**
       * Per-fragment component nested inside an ActivityCImpl, which gives it access to that
       * activity's methods through ActivityCImpl.this.
       */
      public final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }

        private Set<ViewModelProvider.Factory> defaultFragmentViewModelFactorySetOfViewModelProviderFactory() {
          // Inside this class the unqualified provideFactory() resolves to FragmentCImpl's own
          // method, which shadows the activity one, so this set holds a fragment-bound factory.
          return ImmutableSet.of(provideFactory());
        }

        /**
         * Same shape as the activity version but passes the Fragment, and it makes a new factory
         * on each call.
         */
        private ViewModelProvider.Factory provideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), ImmutableMap.of());
        }

        /**
         * Unlike the activity version, both sets are filled here: the activity default factory and
         * this fragment's own default factory, alongside a new ViewModelCBuilder.
         */
        @Override
        public HiltInternalFactoryFactory getHiltInternalFactoryFactory() {
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          ActivityCImpl.this.keySetSetOfString();
          ViewModelCBuilder builder = new ViewModelCBuilder();
          // The qualified call runs the enclosing activity's method, which builds its factory from
          // the Activity, not the Fragment.
          Set<ViewModelProvider.Factory> activityFactories = ActivityCImpl.this.defaultActivityViewModelFactorySetOfViewModelProviderFactory();
          Set<ViewModelProvider.Factory> fragmentFactories = defaultFragmentViewModelFactorySetOfViewModelProviderFactory();
          return new HiltInternalFactoryFactory(builder, activityFactories, fragmentFactories);
        }

        /**
         * Builds a fresh builder on each call, for views created inside this fragment.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Works like ViewCBuilder, but its components sit under the fragment component.
         */
        public final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          private ViewWithFragmentCBuilder() {
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Objects.requireNonNull(view);
            return this;
          }

          @Override
          public BaseApplication_HiltComponents.ViewWithFragmentC build() {
            // The field is null only when view(...) was not called.
            BuilderChecks.checkBuilderRequirement(View.class, view);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Stores nothing from the View; only the outer fragment reference is kept.
         */
        public final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {
          }
        }
      }
    }
  }
}
