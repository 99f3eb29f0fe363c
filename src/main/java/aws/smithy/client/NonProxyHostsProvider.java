/*
 * Resolves proxy settings on demand as a Function0 whose result depends on kind. Kinds 0 and 1
 * give an HTTP or HTTPS proxy config, taken from system properties with the environment as
 * fallback; any other kind gives the set of hosts that bypass the proxy. Nothing is cached, so
 * each invoke call reads the system properties and the environment again.
 */
package aws.smithy.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import net.Scheme;

import platform.PlatformEnvironment;

import proxy.ProxyResolver;

public final class NonProxyHostsProvider implements Function0 {
  /**
   * Selects the invoke branch and stays fixed for the instance.
   */
  public final int kind;
  public final PlatformEnvironment environment;

  public NonProxyHostsProvider(PlatformEnvironment environment, int kind) {
    this.kind = kind;
    this.environment = environment;
  }

  // kinds 0 and 1 resolve a proxy for a scheme, any other kind collects the non-proxy hosts
  @Override
  public final Object invoke() {
    PlatformEnvironment environment = this.environment;
    switch (kind) {
      case 0:
        {
          Scheme scheme = Scheme.HTTP;
          ProxyConfig config = ProxyResolver.fromSystemProperties(environment, scheme);
          // The environment is consulted only when the system-property lookup returns null.
          return config == null ? ProxyResolver.fromEnvironment(environment, scheme) : config;
        }
      case 1:
        {
          Scheme scheme = Scheme.HTTPS;
          ProxyConfig config = ProxyResolver.fromSystemProperties(environment, scheme);
          return config == null ? ProxyResolver.fromEnvironment(environment, scheme) : config;
        }
      default:
        {
          // Any other kind needs environment to be an aws.smithy.kotlin.runtime.util.f; otherwise
          // this cast throws ClassCastException.
          aws.smithy.kotlin.runtime.util.f platform = (aws.smithy.kotlin.runtime.util.f) environment;
          String nonProxyHosts = System.getProperty("http.nonProxyHosts");
          // http.noProxyHosts is read only when http.nonProxyHosts is absent, so the two
          // properties are never merged.
          if (nonProxyHosts == null) {
            nonProxyHosts = System.getProperty("http.noProxyHosts");
          }

          Set systemNonProxyHosts;
          if (nonProxyHosts != null) {
            // Each element that d_2.T returns for '|' passes through d_2.d0, then d_2.e0 with '.',
            // then ProxyResolver.parseNonProxyHost, and each stage fills a new list; toSet then
            // drops equal results.
            List parts = kotlin.text.d_2.T(nonProxyHosts, new char[]{'|'}, 0, 6);
            if (parts != null) {
              Iterable partsIterable = (Iterable) parts;
              ArrayList trimmed = new ArrayList<>(CollectionsKt.d(partsIterable));
              for (String host : (Iterable<String>) partsIterable) {
                trimmed.add(kotlin.text.d_2.d0(host).toString());
              }
              ArrayList stripped = new ArrayList<>(CollectionsKt.d(trimmed));
              for (String host : (ArrayList<String>) trimmed) {
                stripped.add(kotlin.text.d_2.e0(host, '.'));
              }
              ArrayList parsed = new ArrayList<>(CollectionsKt.d(stripped));
              for (String host : (ArrayList<String>) stripped) {
                parsed.add(ProxyResolver.parseNonProxyHost(host));
              }
              systemNonProxyHosts = CollectionsKt.toSet(parsed);
              if (systemNonProxyHosts == null) {
                systemNonProxyHosts = SetsKt.emptySet();
              }
            } else {
              systemNonProxyHosts = SetsKt.emptySet();
            }
          } else {
            systemNonProxyHosts = SetsKt.emptySet();
          }

          // Both variable names are read and each non-null value is kept, so no_proxy and NO_PROXY
          // add up instead of one hiding the other.
          Iterable variableNames = (Iterable) CollectionsKt.listOf(new String[]{"no_proxy", "NO_PROXY"});
          ArrayList values = new ArrayList<>();
          for (String name : (Iterable<String>) variableNames) {
            String value = platform.a(name);
            if (value != null) {
              values.add(value);
            }
          }

          ArrayList entries = new ArrayList<>();
          for (String value : (ArrayList<String>) values) {
            // For environment values the d_2.T separators are ',' and ' ', and all values feed the
            // single entries list that the same three stages then read.
            CollectionsKt.a(entries, (Iterable) kotlin.text.d_2.T(value, new char[]{',', ' '}, 0, 6));
          }

          ArrayList trimmedEntries = new ArrayList<>(CollectionsKt.d(entries));
          for (String entry : (ArrayList<String>) entries) {
            trimmedEntries.add(kotlin.text.d_2.d0(entry).toString());
          }

          ArrayList strippedEntries = new ArrayList<>(CollectionsKt.d(trimmedEntries));
          for (String entry : (ArrayList<String>) trimmedEntries) {
            strippedEntries.add(kotlin.text.d_2.e0(entry, '.'));
          }

          ArrayList parsedEntries = new ArrayList<>(CollectionsKt.d(strippedEntries));
          for (String entry : (ArrayList<String>) strippedEntries) {
            parsedEntries.add(ProxyResolver.parseNonProxyHost(entry));
          }

          // SetsKt.b combines the property set with the environment set; a source that is absent
          // contributes an empty set.
          return SetsKt.b(systemNonProxyHosts, CollectionsKt.toSet(parsedEntries));
        }
    }
  }

}
