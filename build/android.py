#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Puts the classes of every AAR dependency on the class path: unzips classes.jar (and libs/*.jar)
   of target/aar/main/*.aar into target/classes, and of the test-only AARs into target/test-classes.
2. Copies the AARs' res/ folders, rewritten where Debian's aapt (aapt1) cannot read what aapt2 accepts.
3. Runs aapt over the app's res/ and the AARs' res/: target/resources.ap_ for Robolectric, R.java.
4. Writes the R classes: the app's R without the six nested classes that the code holds as
   top-level R$anim/R$array/R$attr/R$color/R$dimen/R$string, and an R for each library package whose
   nested classes extend one holder of all ids.
Usage: android.py <build dir>
"""
import os, re, shutil, subprocess, sys, zipfile, hashlib

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1] if len(sys.argv) > 1 else os.path.join(BASE, 'target')
APP = 'com.velnerel.vocalchanger'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SIX = {'anim', 'array', 'attr', 'color', 'dimen', 'string'}
# Packages of the program's own libraries whose code reads resources through their own R.
OWN_LIBRARY_PACKAGES = ['com.welsalia.common', 'com.welsalia.base', 'com.rainy.dialog',
                        'com.huawei.hms.audioeditor.ui']


def unzip_classes(aar, dest, work):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for info in z.infolist():
                    skip = info.filename.startswith('META-INF/') and not info.filename.endswith('.kotlin_module')
                    if not info.is_dir() and not skip:
                        z.extract(info, dest)
    return out


def package_of(unpacked):
    manifest = os.path.join(unpacked, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


ID_REF = re.compile(r'@id/([A-Za-z0-9_.]+)')


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def styleable(m):
        seen = set()

        def attr(a):
            tag = a.group(0)
            name = re.search(r'name="([^"]+)"', tag).group(1)
            if name in seen:
                return ''
            seen.add(name)
            return re.sub(r'\s+format="[^"]*"', '', tag) if name.startswith('android:') else tag
        return re.sub(r'<attr\b[^>]*?/>', attr, m.group(0))
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)


def copy_res(src, dst, ids):
    for root, dirs, files in os.walk(src):
        rel = os.path.relpath(root, src)
        if rel != '.':
            quals = rel.split(os.sep)[0].split('-')
            if any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) >= 30 for q in quals):
                continue
        for f in files:
            s = os.path.join(root, f)
            d = os.path.join(dst, rel, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                ids.update(ID_REF.findall(text))
                if rel.startswith('values'):
                    text = fix_values(text)
                open(d, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(s, d)


def parse_r(path):
    """Nested classes of an aapt R.java: {type: [its field declarations]}."""
    classes, cur, stmt = {}, None, None
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+) \{', line)
        if m:
            cur = m.group(1)
            classes[cur] = []
        elif cur and stmt is None and re.match(r'\s*public static final int', line):
            stmt = line.rstrip('\n')
        elif stmt is not None:
            stmt += '\n' + line.rstrip('\n')
        elif cur and line.strip() == '}':
            cur = None
        if stmt is not None and stmt.rstrip().endswith(';'):
            classes[cur].append(stmt)
            stmt = None
    return classes


def code_ids():
    out = {}
    d = os.path.join(BASE, 'src/main/java', APP.replace('.', '/'))
    for t in SIX:
        f = os.path.join(d, 'R$%s.java' % t)
        if os.path.exists(f):
            for name, val in re.findall(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', open(f).read()):
                if not name.startswith('stringResource'):
                    out[(t, name)] = int(val, 0)
    return out


def main():
    classes_dir = os.path.join(TARGET, 'classes')
    test_dir = os.path.join(TARGET, 'test-classes')
    work = os.path.join(TARGET, 'aar-unpacked')
    for d in (classes_dir, test_dir, work):
        os.makedirs(d, exist_ok=True)
    main_aars = sorted(os.listdir(os.path.join(TARGET, 'aar/main')))
    test_aars = [a for a in sorted(os.listdir(os.path.join(TARGET, 'aar/test'))) if a not in main_aars]
    unpacked = [unzip_classes(os.path.join(TARGET, 'aar/main', a), classes_dir, work) for a in main_aars]
    for a in test_aars:
        unzip_classes(os.path.join(TARGET, 'aar/test', a), test_dir, work)

    gen = os.path.join(TARGET, 'generated-sources/r')
    ap = os.path.join(TARGET, 'resources.ap_')
    res_inputs = [os.path.join(BASE, 'src/main/res'), os.path.join(BASE, 'src/main/assets'),
                  os.path.join(BASE, 'src/main/AndroidManifest.xml')]
    stamp_src = ''.join(sorted(main_aars))
    for r in res_inputs:
        for root, _, files in os.walk(r) if os.path.isdir(r) else [(os.path.dirname(r), [], [os.path.basename(r)])]:
            for f in sorted(files):
                p = os.path.join(root, f)
                stamp_src += p + str(os.path.getmtime(p))
    stamp = hashlib.sha1(stamp_src.encode()).hexdigest()
    stamp_file = os.path.join(TARGET, 'aapt.stamp')
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.exists(ap):
        return

    res_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    ids, res_dirs, packages = set(), [], []
    for u in unpacked:
        pkg = package_of(u)
        if pkg and pkg not in packages:
            packages.append(pkg)
        if os.path.isdir(os.path.join(u, 'res')) and os.listdir(os.path.join(u, 'res')):
            dst = os.path.join(res_root, os.path.basename(u))
            copy_res(os.path.join(u, 'res'), dst, ids)
            res_dirs.append(dst)
    app_res = os.path.join(BASE, 'src/main/res')
    for root, _, files in os.walk(app_res):
        for f in files:
            if f.endswith('.xml'):
                ids.update(ID_REF.findall(open(os.path.join(root, f), encoding='utf-8').read()))
    ids_dir = os.path.join(res_root, '_ids/values')
    os.makedirs(ids_dir)
    with open(os.path.join(ids_dir, 'ids.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(
            '  <item type="id" name="%s"/>\n' % i for i in sorted(ids) if '.' not in i))

    aapt_gen = os.path.join(TARGET, 'aapt-gen')
    shutil.rmtree(aapt_gen, ignore_errors=True)
    os.makedirs(aapt_gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'), '-S', app_res]
    for d in res_dirs + [os.path.join(res_root, '_ids')]:
        cmd += ['-S', d]
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', aapt_gen, '-F', ap]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')

    classes = parse_r(os.path.join(aapt_gen, APP.replace('.', '/'), 'R.java'))
    problems = []
    values = {}
    for t, lines in classes.items():
        for l in lines:
            m = re.search(r'int (\w+)=(0x[0-9a-f]+);', l)
            if m:
                values[(t, m.group(1))] = int(m.group(2), 16)
    for key, val in code_ids().items():
        if values.get(key) != val:
            problems.append('%s.%s: code %s, resources %s' % (key[0], key[1], hex(val),
                                                                       hex(values[key]) if key in values else 'missing'))
    if problems:
        sys.stderr.write('warning: ids of the top-level R classes not met:\n  ' + '\n  '.join(problems) + '\n')

    shutil.rmtree(gen, ignore_errors=True)
    holder = 'com.velnerel.vocalchanger.build.AllResources'
    def write(pkg, cls, body):
        d = os.path.join(gen, pkg.replace('.', '/'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, cls + '.java'), 'w') as f:
            f.write('/* Generated by build/android.py from the aapt resource table. */\npackage %s;\n\n%s' % (pkg, body))
    nested = lambda t, lines: '  public static class %s {\n%s\n  }\n' % (t, '\n'.join(lines))
    write(holder.rsplit('.', 1)[0], 'AllResources', 'public final class AllResources {\n%s}\n' % ''.join(
        nested(t, l) for t, l in sorted(classes.items())))
    write(APP, 'R', 'public final class R {\n%s}\n' % ''.join(
        '  public static final class %s extends %s.%s {}\n' % (t, holder, t) for t in sorted(classes) if t not in SIX))
    for pkg in packages + OWN_LIBRARY_PACKAGES:
        if pkg == APP:
            continue
        write(pkg, 'R', 'public final class R {\n%s}\n' % ''.join(
            '  public static final class %s extends %s.%s {}\n' % (t, holder, t) for t in sorted(classes)))
    open(stamp_file, 'w').write(stamp)


if __name__ == '__main__':
    main()
