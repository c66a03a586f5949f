#!/usr/bin/env python3
"""Prepares the Maven build (run by exec-maven-plugin in generate-sources, from the project root).

1. Puts the classes of every AAR (target/aars, copied there by maven-dependency-plugin) into target/classes,
   and clears the project's own classes left there by an earlier build.
2. Builds the resource package with Debian's aapt: src/main/res first, then each library's res (a copy
   rewritten into what aapt at API 29 reads), R for dorvovia.app1111 and the project's other R packages,
   and an R class for each library package from its R.txt with the final ids.
3. Stages src/main/java less the stay-out list (stay-out.txt), and stubs/src/main/java, into target/staged-src, where the Kotlin
   and Java compilers read it.
4. Writes Robolectric's test_config.properties.
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'dorvovia.app1111'
# The other R packages the code names; core.presentation's R.java is in the sources, with literal ids.
EXTRA_PACKAGES = ['core_lib', 'core.designSystem', 'com.lorderel', 'com.lorderel.CustomLib',
                  'dorvovia.app1111.core_lib', 'se.talvitec.mumla']
CLASSES = os.path.join(TARGET, 'classes')
LIB_RES = os.path.join(TARGET, 'lib-res')
R_SRC = os.path.join(TARGET, 'r-src')
STAGED = os.path.join(TARGET, 'staged-src')
# Stand-ins for outside code that can't be had (see README): compiled with the app.
STUBS = os.path.join(ROOT, 'stubs/src/main/java')
APK = os.path.join(TARGET, 'resources.ap_')


def newest(*paths):
    t = 0
    for p in paths:
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
        for d, _, files in os.walk(p):
            for f in files:
                t = max(t, os.path.getmtime(os.path.join(d, f)))
    return t


def unpack_aars():
    """Library classes into target/classes; returns {aar name: (package, res dir or None, R.txt or None)}."""
    aars = sorted(f for f in os.listdir(os.path.join(TARGET, 'aars')) if f.endswith('.aar'))
    listing = os.path.join(TARGET, 'aar-classes.txt')
    libs = {}
    fresh = not os.path.exists(listing) or os.path.getmtime(listing) < newest(os.path.join(TARGET, 'aars'))
    kept = set()
    for aar in aars:
        name = aar[:-4]
        out = os.path.join(LIB_RES, name)
        with zipfile.ZipFile(os.path.join(TARGET, 'aars', aar)) as z:
            package = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
            names = z.namelist()
            if fresh:
                jars = [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
                for j in jars:
                    with z.open(j) as jf, zipfile.ZipFile(jf) as inner:
                        for e in inner.infolist():
                            if e.is_dir():
                                continue
                            dest = e.filename
                            if dest.startswith('META-INF/') and dest.endswith('.kotlin_module'):
                                dest = 'META-INF/' + name + '-' + os.path.basename(dest)
                            path = os.path.join(CLASSES, dest)
                            os.makedirs(os.path.dirname(path), exist_ok=True)
                            with open(path, 'wb') as f:
                                f.write(inner.read(e))
                            kept.add(dest)
                if any(n.startswith('res/') and not n.endswith('/') for n in names):
                    shutil.rmtree(out, ignore_errors=True)
                    for n in names:
                        if (n.startswith('res/') or n == 'R.txt') and not n.endswith('/'):
                            z.extract(n, out)
                    rewrite_res(os.path.join(out, 'res'))
        has_res = os.path.isdir(os.path.join(out, 'res'))
        rtxt = os.path.join(out, 'R.txt')
        libs[name] = (package, os.path.join(out, 'res') if has_res else None, rtxt if os.path.exists(rtxt) else None)
    if fresh:
        with open(listing, 'w') as f:
            f.write('\n'.join(sorted(kept)))
    # Clear the project's classes of an earlier build: only the libraries' stay.
    kept = set(open(listing).read().split('\n'))
    for d, _, files in os.walk(CLASSES):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), CLASSES)
            if rel not in kept:
                os.remove(os.path.join(d, f))
    return libs


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_res(res):
    """Rewrites a library's res into what aapt at API 29 accepts."""
    macros = {}
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                for m in MACRO.finditer(open(os.path.join(d, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2)
    nav = os.path.join(res, 'navigation')
    if os.path.isdir(nav):
        os.makedirs(os.path.join(res, 'xml'), exist_ok=True)
        for f in os.listdir(nav):
            shutil.move(os.path.join(nav, f), os.path.join(res, 'xml', f))
        os.rmdir(nav)
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(d, f)
            s = t = open(p, encoding='utf-8').read()
            s = MACRO.sub('', s)
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"></id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr [^>]*name="android:[^>]*>',
                       lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
            s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', s)
            s = re.sub(r'@android:color/system_\w+', '#FF808080', s)
            s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
            s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            s = s.replace('<attr name="android:lStar" />', '<attr name="android_lStar" format="float"/>')
            if os.path.basename(d).startswith('layout'):
                s = re.sub(r'"@id/', '"@+id/', s)
            if s != t:
                open(p, 'w', encoding='utf-8').write(s)


def read_rtxt(path):
    rows = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            rows.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return rows


def build_resources(libs):
    lib_res = [v[1] for v in libs.values() if v[1]]
    rtxt = os.path.join(TARGET, 'R.txt')
    inputs = [RES, ASSETS, MANIFEST, os.path.join(TARGET, 'aar-classes.txt')]
    if os.path.exists(APK) and os.path.exists(rtxt) and os.path.getmtime(APK) > newest(*inputs):
        return
    shutil.rmtree(R_SRC, ignore_errors=True)
    os.makedirs(R_SRC)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-F', APK, '-J', R_SRC, '--output-text-symbols', TARGET,
           '--extra-packages', ':'.join(EXTRA_PACKAGES), '-S', RES]
    for r in lib_res:
        cmd += ['-S', r]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    proc = subprocess.run(cmd, capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stdout + proc.stderr)
        sys.exit('aapt failed')
    # Each library's R from its own R.txt, with the ids of the one resource table.
    final = {(t, n): (jt, v) for jt, t, n, v in read_rtxt(rtxt)}
    by_package = {}
    for package, _, lib_rtxt in libs.values():
        if lib_rtxt and package != PACKAGE:
            by_package.setdefault(package, set()).update((t, n) for _, t, n, _ in read_rtxt(lib_rtxt))
    for package, names in by_package.items():
        types = {}
        for t, n in sorted(names):
            if (t, n) in final:
                jt, v = final[(t, n)]
                types.setdefault(t, []).append(f'    public static {jt} {n} = {v};')
        d = os.path.join(R_SRC, *package.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write(f'package {package};\n\npublic final class R {{\n')
            for t, fields in types.items():
                f.write(f'  public static final class {t} {{\n' + '\n'.join(fields) + '\n  }\n')
            f.write('}\n')
    # aapt rejects res/navigation: a graph compiles as res/xml, and R.navigation names it there.
    nav = [(n, v) for jt, t, n, v in read_rtxt(rtxt) if t == 'xml' and n.startswith('nav_')]
    if nav:
        r = os.path.join(R_SRC, *PACKAGE.split('.'), 'R.java')
        s = open(r).read().rstrip()[:-1]
        s += '    public static final class navigation {\n'
        s += ''.join(f'        public static final int {n}={v};\n' for n, v in nav) + '    }\n}\n'
        open(r, 'w').write(s)


def stay_out():
    """Patterns of stay-out.txt: a path under src/main/java or a glob, then '#' and the reason."""
    path = os.path.join(ROOT, 'stay-out.txt')
    pats = []
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            p = line.split('#', 1)[0].strip()
            if p:
                pats.append(p)
    return pats


def stage_sources():
    pats = stay_out()
    exact = {p for p in pats if not any(c in p for c in '*?[')}
    globs = [p for p in pats if p not in exact]
    shutil.rmtree(STAGED, ignore_errors=True)
    for d, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if rel in exact or any(fnmatch.fnmatch(rel, g) for g in globs):
                continue
            dest = os.path.join(STAGED, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(d, f), dest)
    for root in (R_SRC, STUBS):
        for d, _, files in os.walk(root):
            for f in files:
                dest = os.path.join(STAGED, os.path.relpath(os.path.join(d, f), root))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.join(d, f), dest)


def test_config():
    d = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={APK}\n'
                f'android_custom_package={PACKAGE}\n')
    os.makedirs(os.path.join(TARGET, 'tmp'), exist_ok=True)


if __name__ == '__main__':
    build_resources(unpack_aars())
    stage_sources()
    test_config()
