package com.dralatec.traceback.ads;

import static org.junit.Assert.*;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The agent's interface names MediaPlayer, whose class needs Android to load
@RunWith(RobolectricTestRunner.class)
public class AdapterProvidersTest
{
    @Test
    public void aProviderCreatesItsNetworksBridgeWithTheAgent() throws Exception
    {
        // A proxy that returns null from every method is enough, since the test only checks that
        // the agent is passed through.
        IAgent agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class<?>[] {IAgent.class},
                new InvocationHandler()
                {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args)
                    {
                        return null;
                    }
                });

        ScriptBridge bridge = new ChartboostAdapter().createAdapter(agent);

        // Each adapter builds the bridge type of its own network.
        assertTrue(bridge instanceof ChartboostBridge);
        assertSame(agent, bridge.getAgent());
    }
}
