/*
 * Component that holds the singleton component, the retained component and an activity, and builds
 * a fixed map of 43 string keys. createViewModelMap checks the expected size, fills a MapBuilder
 * with every key mapped to Boolean.TRUE, builds it, and wraps the built map in a LazyKeyMap with 0
 * as its second argument.
 */
package app.di;

import common.GameRepository;
import common.GameUiStateDefaults;

import generated.ComponentMarker;

import hilt.viewmodel.ActivityEntryPoint;
import hilt.viewmodel.ViewModelFactoryEntryPoint;

import providers.LazyKeyMap;

import syncTournaments.MapBuilder;

import app.billing2.ActivityInjector;
import app.billing2.HiltBaseActivity;

import app.analytics2.MixpanelTracker;
import app.auth.WalletRepository;
import app.billing.AnalyticsTracker;
import app.util3.AppLogger;
import app.util3.UserPreferences;

import com.fenvetra.battlebucks.presentation.MainActivity;

/**
 * Its only state is the three final references set in the constructor; createViewModelMap reads
 * none of them.
 */
public final class ViewModelMapComponent implements ActivityInjector, ActivityEntryPoint, ViewModelFactoryEntryPoint, ComponentMarker {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityComponent;
    public final HiltBaseActivity bindingsFactory;

    public ViewModelMapComponent(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityComponent, HiltBaseActivity bindingsFactory) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.bindingsFactory = bindingsFactory;
    }

    /** MainActivity's injected fields, each from the singleton component's provider. */
    @Override
    public void injectMainActivity(MainActivity activity) {
        activity.analyticsService = (MixpanelTracker) singletonComponent.provider3.get();
        activity.sharedPrefUtils = (UserPreferences) singletonComponent.provider0.get();
        activity.eventStateController = (AnalyticsTracker) singletonComponent.provider20.get();
        activity.logger = (AppLogger) singletonComponent.provider15.get();
        activity.walletRepository = (WalletRepository) singletonComponent.provider13.get();
    }

    /**
     * Builds a new map on every call; nothing is cached between calls, so a caller that wants one
     * shared map must keep the returned LazyKeyMap itself.
     */
    public LazyKeyMap createViewModelMap() {
        // 44 equals the number of put calls below, so adding or removing a key means changing both
        // 44s together.
        GameUiStateDefaults.checkNonNegative(44, "expectedSize");
        MapBuilder mapBuilder = new MapBuilder(44);
        // Every value is Boolean.TRUE, so only which keys are present carries information; keys
        // must stay exactly as written.
        mapBuilder.put("zc.A", Boolean.TRUE);
        mapBuilder.put("Cc.q", Boolean.TRUE);
        mapBuilder.put("Mc.f", Boolean.TRUE);
        mapBuilder.put("ad.z", Boolean.TRUE);
        mapBuilder.put("Qc.n", Boolean.TRUE);
        mapBuilder.put("Nc.k", Boolean.TRUE);
        mapBuilder.put("Rc.b", Boolean.TRUE);
        mapBuilder.put("Uc.h", Boolean.TRUE);
        mapBuilder.put("zd.e", Boolean.TRUE);
        mapBuilder.put("Xc.B", Boolean.TRUE);
        mapBuilder.put("Pd.r", Boolean.TRUE);
        mapBuilder.put("cd.g", Boolean.TRUE);
        mapBuilder.put("fd.M", Boolean.TRUE);
        mapBuilder.put("id.E", Boolean.TRUE);
        mapBuilder.put("md.m", Boolean.TRUE);
        mapBuilder.put("Ad.j", Boolean.TRUE);
        mapBuilder.put("Ad.C", Boolean.TRUE);
        mapBuilder.put("Cd.b", Boolean.TRUE);
        mapBuilder.put("Ed.d", Boolean.TRUE);
        mapBuilder.put("wc.H", Boolean.TRUE);
        mapBuilder.put("pd.q", Boolean.TRUE);
        mapBuilder.put("vc.j", Boolean.TRUE);
        mapBuilder.put("Hd.o", Boolean.TRUE);
        mapBuilder.put("Kd.f", Boolean.TRUE);
        mapBuilder.put("Ec.h", Boolean.TRUE);
        mapBuilder.put("Rd.k", Boolean.TRUE);
        mapBuilder.put("sd.I", Boolean.TRUE);
        mapBuilder.put("vd.j", Boolean.TRUE);
        mapBuilder.put("Ud.l", Boolean.TRUE);
        mapBuilder.put("Yd.o", Boolean.TRUE);
        mapBuilder.put("me.d", Boolean.TRUE);
        mapBuilder.put("be.n", Boolean.TRUE);
        mapBuilder.put("ee.i", Boolean.TRUE);
        mapBuilder.put("ge.d", Boolean.TRUE);
        mapBuilder.put("je.j", Boolean.TRUE);
        mapBuilder.put("oe.i", Boolean.TRUE);
        mapBuilder.put("re.n", Boolean.TRUE);
        mapBuilder.put("ue.O", Boolean.TRUE);
        mapBuilder.put("Md.b", Boolean.TRUE);
        mapBuilder.put("Wd.w", Boolean.TRUE);
        mapBuilder.put("Gc.n", Boolean.TRUE);
        mapBuilder.put("we.j", Boolean.TRUE);
        mapBuilder.put("ze.d", Boolean.TRUE);
        mapBuilder.put("app.userprofile.PhoneAuthViewModel", Boolean.TRUE);
        // build yields a GameRepository, which LazyKeyMap takes as its first argument.
        GameRepository map = mapBuilder.build();
        return new LazyKeyMap(map, 0);
    }
}
