/*
 * Runs GenerateClasses in a separate JVM through CommonRun.main, because its main ends the JVM.
 * Each test uses a working folder under target, so the workspace path C:/WPWorkspace/Common is
 * resolved under that folder. The exit code and the written files are then checked.
 */
package gov.lanvotro.nextgen.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The built GenerateClasses: a JUnit skeleton for each class of the workspace's project
 * C:/WPWorkspace/Common, a folder under the working folder here.
 */
public class GenerateClassesTest {

    @Test
    public void writesATestSkeletonPerClass() throws Exception {
        File folder = new File("target/generate-classes");
        File source = new File(folder, "C:/WPWorkspace/Common/src/gov/x/Budget.java");
        source.getParentFile().mkdirs();
        // Budget has a constructor, an instance method and a static method. The assertions expect
        // test methods for total and name, and none for the constructor.
        Files.write(source.toPath(), ("package gov.x;\npublic class Budget {\n    public Budget() {}\n"
                + "    public long total(long a, long b) { return a + b; }\n    public static String name() { return \"b\"; }\n}\n")
                .getBytes("UTF-8"));
        File test = new File(folder, "C:/WPWorkspace/Common/junit/gov/x/BudgetTest.java");
        // Removing a skeleton left by an earlier run means the read below shows only this run's
        // output.
        test.delete();
        assertEquals(0, CommonRun.main(folder, "GenerateClasses"));
        String skeleton = CommonRun.read(test);
        assertTrue(skeleton, skeleton.contains("public class BudgetTest {\n\n    @Test\n    public void testTotal() {"));
        assertTrue(skeleton, skeleton.contains("public void testName() {"));
        assertFalse(skeleton, skeleton.contains("testBudget"));
    }

    @Test
    public void withoutTheWorkspaceItFails() throws Exception {
        File folder = new File("target/generate-classes-none");
        // Without the workspace folder the program exits with code 1 and creates nothing under C:.
        assertEquals(1, CommonRun.main(folder, "GenerateClasses"));
        assertFalse(new File(folder, "C:").exists());
    }
}
