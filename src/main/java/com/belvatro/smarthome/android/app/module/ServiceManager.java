/*
 * Keeps a name-to-service registry, seeded with the manager itself, and a table that maps service
 * interfaces to wrapper classes. wrapService turns a raw service into its wrapper by creating the
 * wrapper, handing it the service as its delegate and registering the wrapper on the bus.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Account.IAccount;
import com.belvatro.generate.Biz.IBiz;
import com.belvatro.generate.Event.IEvent;
import com.belvatro.generate.News.INews;
import com.belvatro.generate.Share.IShare;
import com.belvatro.generate.UserData.IUserData;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager implements IPreStartable {
    private ConcurrentHashMap<String, IStartable> services;
    private ConcurrentHashMap<Class<?>, Class<? extends IDelegateSetter<?>>> interfaceToImpl;

    public ServiceManager() {
        services = new ConcurrentHashMap<>();
        services.put("service_manager_service", this);
        interfaceToImpl = new ConcurrentHashMap<>();
        interfaceToImpl.put(INews.class, NewsNetworkProxy.class);
        interfaceToImpl.put(IBiz.class, BizNetworkProxy.class);
        interfaceToImpl.put(IShare.class, ShareModule.class);
        interfaceToImpl.put(IEvent.class, ActivitiesEventProxy.class);
        interfaceToImpl.put(IAccount.class, AccountModule.class);
        interfaceToImpl.put(IUserData.class, FriendsDataProvider.class);
    }

    public IStartable getService(String name) {
        return services.get(name);
    }

    // Wraps the service in the proxy registered for its interface, if there is one.
    public Object wrapService(Class<?> serviceCls, Object service) {
        if (service != null) {
            // Lookup is by exact Class key, so the caller must pass the interface itself, for
            // example IAccount.class, and not an implementing class.
            Class<? extends IDelegateSetter<?>> wrapperCls = interfaceToImpl.get(serviceCls);
            if(wrapperCls == null)
                return service;

            try {
                // Needs a no-argument constructor and a wrapper that is also IRegistrable. Any
                // exception during creation, delegate setup or registration is printed, and the
                // method then falls through to return null.
                IDelegateSetter<Object> wrapper = (IDelegateSetter<Object>) wrapperCls.newInstance();
                wrapper.setDelegate(service);
                ((IRegistrable) wrapper).registerBus();
                return wrapper;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void start() {

    }

    /**
     * Replaces any entry with the same name, including the manager's own. ConcurrentHashMap throws
     * NullPointerException for a null name or service.
     */
    public boolean registerService(String name, IStartable service) {
        services.put(name, service);
        return true;
    }
}
