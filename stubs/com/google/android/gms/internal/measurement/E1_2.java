// Stand-in for E1_2, the plan file (ADF) writer that the save and preference export tasks name
// under an obfuscated Play services path. It writes a zip in the layout adf.AdfReader reads:
// Info.txt (the plan's properties), Benchmarks.bin and Recover.bin are formed from the plan;
// every other entry, and a listed entry it can't form, is copied from the source file.
package com.google.android.gms.internal.measurement;

import app.model.survey.Project;

import com.dratalia.geometry.Annotation;
import com.dratalia.geometry.SurveyModel;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public final class E1_2 {
    public final File source;
    public final List replaced;
    public final ZipOutputStream out;
    public final Set written = new HashSet();

    /** Rewrites source into target; the named entries are formed anew where the plan holds them. */
    public E1_2(File source, File target, String... replaced) throws IOException {
        this.source = source;
        this.replaced = Arrays.asList(replaced);
        this.out = new ZipOutputStream(new FileOutputStream(target));
    }

    /** Writes a new plan file. */
    public E1_2(File target) throws IOException {
        this(null, target);
    }

    /** Info.txt: the plan's properties. */
    public void q(Properties properties) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        properties.store(bytes, null);
        put("Info.txt", bytes.toByteArray());
    }

    /** Copies the source's remaining entries. */
    public void v(Project plan) throws IOException {
        if (this.source == null || !this.source.exists()) return;
        try (ZipFile zip = new ZipFile(this.source)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (this.written.contains(entry.getName())) continue;
                try (InputStream in = zip.getInputStream(entry)) {
                    put(entry.getName(), in.readAllBytes());
                }
            }
        }
    }

    /** Forms the listed entries that the plan holds, then copies the rest of the source. */
    public void m(Project plan) throws IOException {
        if (this.replaced.contains("Info.txt") && plan.properties != null) q(plan.properties);
        if (this.replaced.contains("Benchmarks.bin")) putBenchmarks(plan);
        if (this.replaced.contains("Recover.bin")) putRecovery(plan);
        v(plan);
    }

    /** The whole plan as a new file. */
    public void x(Project plan) throws IOException {
        if (plan.properties != null) q(plan.properties);
        putBenchmarks(plan);
        putRecovery(plan);
    }

    public void c() throws IOException {
        this.out.close();
    }

    public void put(String name, byte[] data) throws IOException {
        this.out.putNextEntry(new ZipEntry(name));
        this.out.write(data);
        this.out.closeEntry();
        this.written.add(name);
    }

    /** One block (code 1002) per benchmark: point, rotation when set, name. */
    public void putBenchmarks(Project plan) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        for (Object o : plan.markers) {
            Annotation benchmark = (Annotation) o;
            byte[] name = label(benchmark.name);
            data.writeInt(1002);
            data.writeInt(28 + (benchmark.orientationChanged ? 24 : 0) + 4 + name.length);
            data.writeDouble(benchmark.point.getX());
            data.writeDouble(benchmark.point.getY());
            data.writeDouble(benchmark.point.getZ());
            data.writeInt(benchmark.orientationChanged ? 1 : 0);
            if (benchmark.orientationChanged) {
                data.writeDouble(benchmark.orientation.y);
                data.writeDouble(benchmark.orientation.x);
                data.writeDouble(benchmark.orientation.z);
            }
            data.writeInt(name.length);
            data.write(name);
        }
        data.flush();
        put("Benchmarks.bin", bytes.toByteArray());
    }

    /** The placement on site (code 1020): both anchors, the transform, the check benchmark. */
    public void putRecovery(Project plan) throws IOException {
        SurveyModel model = plan.model;
        if (model == null) return;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        anchor(data, model.anchorA, true);
        anchor(data, model.anchorB, true);
        data.writeInt(model.transformMode);
        data.writeDouble(model.rotation);
        data.writeDouble(model.scale);
        data.writeDouble(model.offsetX);
        data.writeDouble(model.offsetY);
        data.writeDouble(model.offsetZ);
        data.writeInt(model.unitsCode);
        data.writeDouble(model.scaleFactor);
        data.writeDouble(model.deltaX);
        data.writeDouble(model.deltaY);
        data.writeDouble(model.deltaZ);
        data.writeDouble(model.elevationCorrection);
        anchor(data, model.checkBenchmark, false);
        data.flush();
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        DataOutputStream head = new DataOutputStream(block);
        head.writeInt(1020);
        head.writeInt(bytes.size());
        head.write(bytes.toByteArray());
        head.flush();
        put("Recover.bin", block.toByteArray());
    }

    /** Point, orientation and offset; a missing anchor is written as Double.MAX_VALUE. */
    public static void anchor(DataOutputStream data, Annotation anchor, boolean named) throws IOException {
        double[] values = new double[9];
        Arrays.fill(values, Double.MAX_VALUE);
        if (anchor != null) {
            values = new double[]{anchor.point.getX(), anchor.point.getY(), anchor.point.getZ(),
                    anchor.orientation.x, anchor.orientation.y, anchor.orientation.z,
                    anchor.offset.getX(), anchor.offset.getY(), anchor.offset.getZ()};
        }
        for (double value : values) {
            data.writeDouble(value);
        }
        if (named) {
            byte[] name = label(anchor == null ? null : anchor.name);
            data.writeInt(name.length);
            data.write(name);
        }
    }

    public static byte[] label(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
