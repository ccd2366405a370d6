/*
 * Runs Generator into a temporary folder and compares each of four generated sources, character
 * for character, with the copy under src/main/java. The committed DAO classes therefore have to
 * match the generator's output.
 */
package com.melnoro.ad_exam.greendao;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class GeneratorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String read(Path path) throws Exception {
        return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
    }

    @Test
    public void writesTheCommittedDaoClasses() throws Exception {
        Generator.main(new String[]{folder.getRoot().getPath()});
        for (String name : new String[]{"DaoMaster", "DaoSession", "QuesTitle", "QuesTitleDao"}) {
            String file = "com/melnoro/ad_exam/gpo/" + name + ".java";
            // The relative src/main/java path resolves against the working directory, so the test
            // expects to run from the module root.
            assertEquals(name, read(Paths.get("src/main/java", file)), read(folder.getRoot().toPath().resolve(file)));
        }
    }
}
