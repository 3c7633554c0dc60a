#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

Maven puts no AAR on a class path, so this unpacks the AARs that maven-dependency-plugin copied to
target/aar/main and target/aar/test, puts their classes into target/classes (test-only ones into
target/test-classes), links the app's and the libraries' resources with Debian's aapt into one
R.java per package and target/resources.ap_, and writes the config that Robolectric reads.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
MAIN = os.path.join(BASE, "src", "main")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.afflicticonsis.bond"


def unpack(aar, classes_dir):
    out = os.path.join(TARGET, "aar-unpacked", os.path.basename(aar)[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                # signatures and manifests of the jars are left out; Kotlin's module files stay
                if name.startswith("META-INF/") and name.endswith((".MF", ".SF", ".RSA", ".DSA")):
                    continue
                z.extract(name, classes_dir)
    return out


def fix_declare_styleable(match):
    """aapt v1 refuses android: attrs that carry a format, and repeated attrs."""
    seen = set()
    lines = []
    for line in match.group(0).split("\n"):
        attr = re.search(r'<attr [^>]*name="([^"]+)"', line)
        if attr:
            if attr.group(1) in seen and "/>" in line:
                continue
            seen.add(attr.group(1))
            if attr.group(1).startswith("android:"):
                line = re.sub(r'\s+format="[^"]*"', "", line)
        lines.append(line)
    return "\n".join(lines)


def fix_values(res_dir):
    """Rewrites what aapt v1 can't read in the unpacked copies of library values files."""
    for path in glob.glob(os.path.join(res_dir, "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r"<declare-styleable.*?</declare-styleable>", fix_declare_styleable, fixed, flags=re.S)
        if fixed != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(fixed)


def package_of(manifest):
    with open(manifest, encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    main_aars = sorted(glob.glob(os.path.join(TARGET, "aar", "main", "*.aar")))
    main_names = {os.path.basename(a) for a in main_aars}
    res_dirs, packages = [], []
    for aar in main_aars:
        out = unpack(aar, classes)
        res = os.path.join(out, "res")
        if os.path.isdir(res):
            fix_values(res)
            res_dirs += ["-S", res]
        package = package_of(os.path.join(out, "AndroidManifest.xml"))
        if package not in packages:
            packages.append(package)
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", "test", "*.aar"))):
        if os.path.basename(aar) not in main_names:
            unpack(aar, test_classes)

    gen = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    manifest = os.path.join(MAIN, "AndroidManifest.xml")
    apk = os.path.join(TARGET, "resources.ap_")
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                    "-M", manifest, "-I", FRAMEWORK, "-S", os.path.join(MAIN, "res")] + res_dirs
                   + ["-A", os.path.join(MAIN, "assets"), "--extra-packages", ":".join(packages),
                      "-J", gen, "-F", apk], check=True)

    config_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
