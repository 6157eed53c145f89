/*
 * Drives LogHelper through its three loggers, each writing to its own file, BillPayment.log under
 * logs/main and BillDesk.log and Common.log under logs/others, then reads those files back. It
 * checks the line layout, routing to the right file, level filtering, rotation with pruning,
 * release of descriptors, separation of threads and reopening after close. The folders are emptied
 * once before the class, not before each test, so tests share files and look for their own
 * distinct messages rather than exact contents. Tests that switch the default locale get it back
 * after each run.
 */
package com.ibm.med.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LogHelper with the shipped settings, run under target/ (the folders logs/main and logs/others),
 * and with the variants of src/test/resources chosen by the default locale.
 */
public class LogHelperTest {
    private static final Path MAIN = Paths.get("logs", "main");
    private static final Path OTHERS = Paths.get("logs", "others");
    /**
     * Captured at class load, before any test changes it, so restoreLocale can put back the JVM's
     * own locale.
     */
    private static final Locale DEFAULT = Locale.getDefault();

    @BeforeClass
    public static void emptyFolders() throws IOException {
        // createDirectories covers a first run where the folders are missing, so listFiles below
        // always finds a directory; deleting leftovers keeps lines of an earlier run out of the
        // counts.
        for (Path folder : new Path[] { MAIN, OTHERS }) {
            Files.createDirectories(folder);
            for (File file : folder.toFile().listFiles()) {
                Files.delete(file.toPath());
            }
        }
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(DEFAULT);
    }

    private static String read(Path file) throws IOException {
        // A missing file reads as empty text, so a contains check fails as an assertion instead of
        // throwing NoSuchFileException.
        return Files.exists(file) ? Files.readString(file) : "";
    }

    @Test
    public void mainWritesItsDebugLinesToAllThreeFiles() throws IOException {
        LogHelper.main(new String[0]);
        for (Path file : new Path[] { MAIN.resolve("BillPayment.log"), OTHERS.resolve("BillDesk.log"), OTHERS.resolve("Common.log") }) {
            // The pattern pins the whole line: a bracketed date and time, then level, thread name,
            // caller and message, joined by ' | '. Only main writes this message, so six matching
            // lines per file is what one run of main must produce in each of the three files.
            long lines = Files.readAllLines(file).stream().filter(line -> line.matches(
                "\\[\\d{4}-\\d\\d-\\d\\d \\| \\d\\d:\\d\\d:\\d\\d\\] \\| DEBUG \\| \\S+ \\| LogHelper.class \\| "
                + "Entering BillDeskResponseAction ->execute\\(\\) method")).count();
            assertEquals(file.toString(), 6, lines);
        }
    }

    @Test
    public void eachLoggerWritesToItsOwnFile() throws IOException {
        LogHelper.getLogHelper("MainCaller").info("to the main file");
        LogHelper.getBillDeskLogHelper("BillDeskCaller").info("to the billdesk file");
        LogHelper.getCommonLogHelper("CommonCaller").info("to the common file");
        String main = read(MAIN.resolve("BillPayment.log"));
        String billDesk = read(OTHERS.resolve("BillDesk.log"));
        String common = read(OTHERS.resolve("Common.log"));
        assertTrue(main.contains("| INFO | main | MainCaller | to the main file"));
        assertTrue(billDesk.contains("| BillDeskCaller | to the billdesk file"));
        assertTrue(common.contains("| CommonCaller | to the common file"));
        // Each message belongs to one logger, so finding it in another file shows the routing
        // crossed.
        assertFalse(main.contains("billdesk file") || main.contains("common file") || billDesk.contains("common file")
            || billDesk.contains("main file") || common.contains("main file") || common.contains("billdesk file"));
    }

    @Test
    public void levelsBelowTheSeverityLevelAreDropped() throws IOException {
        // Under the zz variant of the settings the main logger's threshold is WARN, as the
        // assertions below expect: info must be dropped while WARN itself and FATAL pass.
        Locale.setDefault(new Locale("zz"));
        LogHelper logHelper = LogHelper.getLogHelper("LevelCaller");
        logHelper.info("info below WARN");
        logHelper.warn("warn at WARN");
        logHelper.fatal("fatal above WARN");
        String main = read(MAIN.resolve("BillPayment.log"));
        assertFalse(main.contains("info below WARN"));
        assertTrue(main.contains("| WARN | main | LevelCaller | warn at WARN"));
        assertTrue(main.contains("| FATAL | main | LevelCaller | fatal above WARN"));
    }

    @Test
    public void aFullFileIsRenamedAndTheOldestFileOfTheFolderDeleted() throws IOException {
        // Opening and then closing the main logger releases its file, so the folder can be emptied
        // and BillPayment.log rewritten from outside before the next open.
        LogHelper.getLogHelper("RotationCaller");
        LogHelper.closeLogHelper();
        for (File file : MAIN.toFile().listFiles()) {
            Files.delete(file.toPath());
        }
        File oldest = Files.writeString(MAIN.resolve("BillPayment.log_2020_01_01_01_00.log"), "oldest").toFile();
        File older = Files.writeString(MAIN.resolve("BillPayment.log_2020_01_01_02_00.log"), "older").toFile();
        // Backdated modification times, two hours and one hour, mark which rotated file is the
        // oldest.
        oldest.setLastModified(System.currentTimeMillis() - 7_200_000);
        older.setLastModified(System.currentTimeMillis() - 3_600_000);
        Files.writeString(MAIN.resolve("BillPayment.log"), "full\n");

        // Under the zy variant the non-empty BillPayment.log counts as full, so the next debug
        // line first renames it to a timestamped name and deletes the oldest rotated file.
        Locale.setDefault(new Locale("zy"));
        LogHelper.getLogHelper("RotationCaller").debug("in the fresh file");
        assertFalse(oldest.exists());
        assertTrue(older.exists());
        // Rotated names are the base name, an underscore, year, month, day, hour and minute joined
        // by underscores, then .log. Two are expected: the older file plus the one just renamed,
        // and since listFiles has no fixed order either may hold the old content.
        File[] renamed = MAIN.toFile().listFiles((folder, name) -> name.matches("BillPayment\\.log_\\d{4}(_\\d\\d){4}\\.log"));
        assertEquals(2, renamed.length);
        assertTrue(Files.readString(renamed[0].toPath()).equals("full\n") || Files.readString(renamed[1].toPath()).equals("full\n"));
        String fresh = read(MAIN.resolve("BillPayment.log"));
        assertTrue(fresh.contains("in the fresh file"));
        assertFalse(fresh.contains("full"));
    }

    @Test
    public void aRotationClosesTheWriterOfTheRenamedFile() throws IOException {
        // Counting open descriptors reads this process's links under /proc, which only some
        // systems provide; Assume skips the test where that directory is absent.
        Path fds = Paths.get("/proc/self/fd");
        Assume.assumeTrue(Files.isDirectory(fds));
        Locale.setDefault(new Locale("zy"));
        // Writes under zy lead to rotations of the main file; afterwards exactly one descriptor
        // may still point into logs/main, the live file's, so each renamed file's writer must have
        // been closed.
        for (int i = 0; i < 3; i++) {
            LogHelper.getLogHelper("LeakCaller").debug("line " + i);
        }
        long open = 0;
        try (Stream<Path> links = Files.list(fds)) {
            for (Path link : links.collect(Collectors.toList())) {
                try {
                    open += Files.readSymbolicLink(link).toString().contains(MAIN.toAbsolutePath().toString()) ? 1 : 0;
                } catch (IOException gone) {
                    // the descriptor of the listing itself
                }
            }
        }
        assertEquals(1, open);
    }

    @Test
    public void aRotationInASharedFolderKeepsTheOtherLiveFileAndPrunesPastTheCount() throws IOException {
        Locale.setDefault(new Locale("zy"));
        LogHelper.getBillDeskLogHelper("SharedCaller").debug("billdesk line");
        File billDesk = OTHERS.resolve("BillDesk.log").toFile();
        // BillDesk.log, live but backdated two hours, becomes the oldest file in logs/others; the
        // three rotated Common files are one hour old and a minute apart, so rotated[0] is the
        // oldest of them.
        billDesk.setLastModified(System.currentTimeMillis() - 7_200_000);
        File[] rotated = new File[3];
        for (int i = 0; i < rotated.length; i++) {
            rotated[i] = Files.writeString(OTHERS.resolve("Common.log_2020_01_0" + (i + 1) + "_00_00.log"), "old").toFile();
            rotated[i].setLastModified(System.currentTimeMillis() - 3_600_000 + i * 60_000);
        }
        Files.writeString(OTHERS.resolve("Common.log"), "full\n");
        // This write rotates the full Common.log; pruning must pass over the live BillDesk.log and
        // delete the oldest rotated file, keeping the other two.
        LogHelper.getCommonLogHelper("SharedCaller").debug("common line");
        assertTrue(read(OTHERS.resolve("BillDesk.log")).contains("billdesk line"));
        assertFalse(rotated[0].exists());
        assertTrue(rotated[1].exists() && rotated[2].exists());
    }

    @Test
    public void linesOfTwoThreadsGoToTheirOwnFilesWithTheirOwnClassNames() throws Exception {
        // A second thread and the test thread each log 300 lines at once, checking that neither
        // the file nor the caller name of one logger leaks into the other's lines; the thread
        // column reads main for the test thread and Thread-N for the other.
        Thread common = new Thread(() -> {
            for (int i = 0; i < 300; i++) {
                LogHelper.getCommonLogHelper("CommonThread").info("common " + i);
            }
        });
        common.start();
        for (int i = 0; i < 300; i++) {
            LogHelper.getLogHelper("MainThread").info("main " + i);
        }
        common.join();
        List<String> main = Files.readAllLines(MAIN.resolve("BillPayment.log"));
        List<String> others = Files.readAllLines(OTHERS.resolve("Common.log"));
        assertEquals(300, main.stream().filter(line -> line.matches(".*\\| main \\| MainThread \\| main \\d+")).count());
        assertEquals(300, others.stream().filter(line -> line.matches(".*\\| Thread-\\d+ \\| CommonThread \\| common \\d+")).count());
    }

    @Test
    public void closeLogHelperClosesTheMainFileAndGetLogHelperOpensItAgain() throws IOException {
        LogHelper.getLogHelper("CloseCaller").info("before closing");
        // After close the line must already be on disk; deleting the file then shows the next
        // getLogHelper opens and recreates it.
        LogHelper.closeLogHelper();
        assertTrue(read(MAIN.resolve("BillPayment.log")).contains("| CloseCaller | before closing"));
        Files.delete(MAIN.resolve("BillPayment.log"));
        LogHelper.getLogHelper("CloseCaller").info("after reopening");
        assertTrue(read(MAIN.resolve("BillPayment.log")).contains("| CloseCaller | after reopening"));
    }
}
