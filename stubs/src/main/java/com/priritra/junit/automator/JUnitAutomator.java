package com.priritra.junit.automator;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stands in for the vendor's JUnit test generator (not in the project): for every class under
 * workspace/project it writes a JUnit 4 test skeleton, one failing test per public method, into
 * workspace/project/junit, keeping the package folders and leaving existing tests alone.
 */
public class JUnitAutomator {

    private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
    private static final Pattern METHOD = Pattern.compile("public\\s+(?:static\\s+)?(?:final\\s+)?[\\w<>\\[\\],.?\\s]+?\\s+(\\w+)\\s*\\(");

    public static void generateClasses(String workspace, String project) throws IOException {
        Path root = Paths.get(workspace, project);
        Path target = root.resolve("junit");
        List<Path> sources;
        try (Stream<Path> files = Files.walk(root)) {
            sources = files.filter(p -> p.toString().endsWith(".java") && !p.startsWith(target)
                    && !p.getFileName().toString().endsWith("Test.java")).collect(Collectors.toList());
        }
        for (Path source : sources) {
            String text = new String(Files.readAllBytes(source), StandardCharsets.UTF_8);
            String className = source.getFileName().toString().replace(".java", "");
            Matcher pkg = PACKAGE.matcher(text);
            String packageName = pkg.find() ? pkg.group(1) : "";
            Set<String> methods = new LinkedHashSet<String>();
            Matcher method = METHOD.matcher(text);
            while (method.find()) {
                if (!method.group(1).equals(className)) {
                    methods.add(method.group(1));
                }
            }
            Path testFile = target.resolve(packageName.replace('.', '/')).resolve(className + "Test.java");
            if (Files.exists(testFile)) {
                continue;
            }
            StringBuilder test = new StringBuilder();
            if (packageName.length() > 0) {
                test.append("package ").append(packageName).append(";\n\n");
            }
            test.append("import static org.junit.Assert.fail;\n\nimport org.junit.Test;\n\n");
            test.append("public class ").append(className).append("Test {\n");
            for (String name : methods) {
                test.append("\n    @Test\n    public void test").append(Character.toUpperCase(name.charAt(0)))
                        .append(name.substring(1)).append("() {\n        fail(\"Not yet implemented\");\n    }\n");
            }
            test.append("}\n");
            Files.createDirectories(testFile.getParent());
            Files.write(testFile, test.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
