#!/usr/bin/env bash
# Builds the plug-ins (tests skipped) and starts the example application in a headless Equinox made
# of the same bundles as the tests: Debian's Eclipse bundles, target-platform/lib, the Maven
# Central bundles of target-platform.target, the stand-ins, the plug-in and the example.
# Usage: example/run.sh -data WORKSPACE TARGET_PROJECT TEMPLATE_ID [--template-project NAME] [name=value ...]
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
(cd "$root" && mvn -B -q verify -DskipTests)

m2=${M2_REPO:-$HOME/.m2/repository}
case $(uname -m) in aarch64) swt=aarch64 ;; *) swt=x86_64 ;; esac
bundles=()
for jar in "$root"/{stubs,com.bea.workshop.common.filetemplate.core,example}/target/*-SNAPSHOT.jar \
           /usr/lib/eclipse/plugins/*.jar "$root"/target-platform/lib/*.jar; do
  case $(basename "$jar") in org.eclipse.osgi_*|org.eclipse.equinox.launcher_*) continue ;; esac
  bundles+=("$jar")
done
# group, artifact and version of each Maven Central bundle of the target (JUnit and the other
# architecture's SWT fragment left out)
while read -r g a v; do
  case $a in junit|hamcrest-core|org.eclipse.swt.gtk.linux.*) [[ $a == *.$swt ]] || continue ;; esac
  bundles+=("$m2/${g//.//}/$a/$v/$a-$v.jar")
done < <(sed -n 's#.*<groupId>\(.*\)</groupId><artifactId>\(.*\)</artifactId><version>\(.*\)</version>.*#\1 \2 \3#p' \
           "$root/target-platform/target-platform.target")

config=$(mktemp -d)
{
  printf 'osgi.bundles='
  for jar in "${bundles[@]}"; do
    case $(basename "$jar") in
      org.apache.felix.scr*) printf 'reference:file:%s@1:start,' "$jar" ;;
      org.eclipse.equinox.common_*) printf 'reference:file:%s@2:start,' "$jar" ;;
      org.eclipse.core.runtime_*) printf 'reference:file:%s@start,' "$jar" ;;
      *) printf 'reference:file:%s,' "$jar" ;;
    esac
  done
  printf '\nosgi.bundles.defaultStartLevel=4\neclipse.application=com.bea.workshop.common.filetemplate.example.generate\n'
} > "$config/config.ini"

exec java -jar /usr/lib/eclipse/plugins/org.eclipse.equinox.launcher_*.jar -install /usr/lib/eclipse -configuration "$config" "$@"
