package com.ibm.med.client;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

/**
 * File logger with three targets chosen by OUT_FILENAME. Settings and writers are static and
 * shared; each thread's lines go to the file, and carry the className, of its own last
 * getXxxLogHelper call.
 */
public class LogHelper {

	private static String OUT_FILENAME = null;

	private static final String RESOURCE_NAME = "com.ibm.med.client.BillPaymentWebResources";
	private static final LogHelper logHelper = new LogHelper();

	// Severity Levels
	private static final int DEBUG = 1;
	private static final int INFO = 2;
	private static final int WARN = 3;
	private static final int URGENT = 4;
	private static final int ERROR = 5;
	private static final int FATAL = 6;
	private static boolean intialized = false;
	private static boolean billdesk_intialized = false;
	private static boolean common_intialized = false;

	private static PrintWriter outfile = null;
	private static PrintWriter common_outfile = null;
	private static PrintWriter billdesk_outfile = null;

	private static int severityLevel = 0;

	private static String className = null;

	private static StringBuffer logLine = null;

	private static long fileLength = 0L;

	private static int noOfFiles = 0;
	private static String outFileFolder = null;

	// OUT_FILENAME and className as each thread's last get call set them
	private static final ThreadLocal<String[]> threadSelection = new ThreadLocal<String[]>();

	// Empty Constructor
	private LogHelper() {

	}

	/**
	 * Method to rotate the current out file when it is too large and to open
	 * the writer for the current out file
	 */
	private static boolean intitializeFile() {
		// Rotates the current file once it has reached fileLength, then makes sure the append
		// writer for the target named by OUT_FILENAME is open. Returns true when that writer is
		// usable.
		boolean isInitialized = false;
		ResourceBundle rs = ResourceBundle.getBundle(RESOURCE_NAME);
		File paymentLogFile = new File(outFileFolder
			+ File.separator + OUT_FILENAME);
		// A missing file has length 0, so rotation here happens only after the file has grown to
		// fileLength, or on every call when fileLength is 0.
		if (paymentLogFile.length() >= fileLength) {
			Date currentDate = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy_MM_dd_hh_mm");
			String today = sdf.format(currentDate);
			File rFile = new File(outFileFolder + File.separator + OUT_FILENAME + "_" + today
				+ ".log");
			System.out.println("inside if OUT_FILENAME" + OUT_FILENAME);
			boolean isRenamed = paymentLogFile.renameTo(rFile);
			System.out.println(isRenamed);
			rFile = null;
			long lastModified = 0L;
			File tempFile = null;
			File file = new File(outFileFolder);
			if (file.isDirectory()) {
				File[] listFiles = file.listFiles((dir, name) -> name.startsWith(OUT_FILENAME + "_"));
				// delete the oldest renamed file of this target once there are more than noOfFiles
				if (noOfFiles + 1 <= listFiles.length) {

					// Picks the entry with the smallest lastModified; on a tie the one listed
					// first is kept. Example: with noOfFiles 5 this runs once the folder holds
					// 6 or more renamed files of this target.
					for (int i = 0; i < listFiles.length; i++) {

						if (i == 0) {
							lastModified = listFiles[i].lastModified();
							tempFile = listFiles[i];
						} else {
							if (listFiles[i].lastModified() < lastModified) {
								lastModified = listFiles[i].lastModified();
								tempFile = listFiles[i];
							}
						}
					} // for loop closed

					if (tempFile.exists()) {
						tempFile.delete();
					}
				} // if closed
			} // if closed
			file = null;

			// Closing the rotated target's writer and clearing its flag makes the code below reopen
			// it, so it writes to a fresh file at the original path.
			if (OUT_FILENAME.equals(rs.getString("OUT_FILENAME"))) {
				if (outfile != null) {
					outfile.close();
				}
				intialized = false;
			}
			if (OUT_FILENAME.equals(rs.getString("OUT_FILENAME_BILLDESK"))) {
				if (billdesk_outfile != null) {
					billdesk_outfile.close();
				}
				billdesk_intialized = false;
			}
			if (OUT_FILENAME.equals(rs.getString("OUT_FILENAME_COMMON"))) {
				if (common_outfile != null) {
					common_outfile.close();
				}
				common_intialized = false;
			}
		}
		paymentLogFile = null;

		// Each target's writer is opened once, in append mode, and later calls only report true. A
		// failed open leaves the flag false, so the next call tries again.
		if (OUT_FILENAME.equals(rs.getString("OUT_FILENAME"))) {
			if (!intialized) {
				try {
					outfile = new PrintWriter(new FileOutputStream(outFileFolder
						+ File.separator + OUT_FILENAME,
						true));
					intialized = true;
					isInitialized = true;
				} catch (IOException e) {

					e.printStackTrace();
					intialized = false;
				}
			} else {
				isInitialized = true;
			}
		}
		if (OUT_FILENAME.equals(rs.getString("OUT_FILENAME_COMMON"))) {
			if (!common_intialized) {
				try {
					common_outfile = new PrintWriter(new FileOutputStream(outFileFolder
						+ File.separator + OUT_FILENAME,
						true));
					common_intialized = true;
					isInitialized = true;
				} catch (IOException e) {

					e.printStackTrace();
					common_intialized = false;
				}
			} else {
				isInitialized = true;
			}
		}
		if (OUT_FILENAME.equals(rs.getString("OUT_FILENAME_BILLDESK"))) {
			if (!billdesk_intialized) {
				try {
					billdesk_outfile = new PrintWriter(new FileOutputStream(outFileFolder
						+ File.separator + OUT_FILENAME,
						true));
					billdesk_intialized = true;
					isInitialized = true;
				} catch (IOException e) {

					e.printStackTrace();
					billdesk_intialized = false;
				}
			} else {
				isInitialized = true;
			}
		}

		return isInitialized;
	}

	/**
	 * Method to get LogHelper
	 * 
	 * @param - name(String)
	 * @return - logHelper(LogHelper)
	 */

	public static synchronized LogHelper getLogHelper(String name) {
		// Set the className for which LogHelper is requested
		className = name;

		// Get the resource bundle with name specified by RESOURCE_NAME
		ResourceBundle rs = ResourceBundle.getBundle(RESOURCE_NAME);

		// Set the minimum severity level
		severityLevel = Integer.parseInt(rs.getString("SEVERITY_LEVEL"));

		// Set the out file name
		OUT_FILENAME = rs.getString("OUT_FILENAME");

		// Set the length of out file
		fileLength = Long.parseLong(rs.getString("OUT_FILE_LENGTH"));

		// Set the no.of files
		noOfFiles = Integer.parseInt(rs.getString("NO_OF_OUT_FILES"));
		// Set the out file folder
		outFileFolder = rs.getString("OUT_FILE_FOLDER");

		// Must run after every setting above is read, because it uses OUT_FILENAME, fileLength,
		// noOfFiles and outFileFolder.
		intitializeFile();
		threadSelection.set(new String[] { OUT_FILENAME, className });

		return logHelper;
	}

	/**
	 * Same as getLogHelper, but it selects the OUT_FILENAME_BILLDESK file in
	 * OUT_FILE_FOLDER_OTHERS.
	 */
	public static synchronized LogHelper getBillDeskLogHelper(String name) {
		// Set the className for which LogHelper is requested
		className = name;

		// Get the resource bundle with name specified by RESOURCE_NAME
		ResourceBundle rs = ResourceBundle.getBundle(RESOURCE_NAME);

		// Set the minimum severity level
		severityLevel = Integer.parseInt(rs.getString("SEVERITY_LEVEL"));

		// Set the out file name
		OUT_FILENAME = rs.getString("OUT_FILENAME_BILLDESK");

		// Set the length of out file
		fileLength = Long.parseLong(rs.getString("OUT_FILE_LENGTH"));

		// Set the no.of files
		noOfFiles = Integer.parseInt(rs.getString("NO_OF_OUT_FILES"));

		// Set the out file folder
		outFileFolder = rs.getString("OUT_FILE_FOLDER_OTHERS");
		intitializeFile();
		threadSelection.set(new String[] { OUT_FILENAME, className });

		return logHelper;
	}

	/**
	 * Same as getLogHelper, but it selects the OUT_FILENAME_COMMON file in OUT_FILE_FOLDER_OTHERS.
	 */
	public static synchronized LogHelper getCommonLogHelper(String name) {

		System.out.println("Inside getCommonLogHelper");
		className = name;
		// Get the resource bundle with name specified by RESOURCE_NAME
		ResourceBundle rs = ResourceBundle.getBundle(RESOURCE_NAME);

		// Set the minimum severity level
		severityLevel = Integer.parseInt(rs.getString("SEVERITY_LEVEL"));

		// Set the out file name
		OUT_FILENAME = rs.getString("OUT_FILENAME_COMMON");

		// Set the length of out file
		fileLength = Long.parseLong(rs.getString("OUT_FILE_LENGTH"));

		// Set the no.of files
		noOfFiles = Integer.parseInt(rs.getString("NO_OF_OUT_FILES"));
		// Set the out file folder
		outFileFolder = rs.getString("OUT_FILE_FOLDER_OTHERS");
		intitializeFile();
		threadSelection.set(new String[] { OUT_FILENAME, className });

		return logHelper;
	}

	/**
	 * Only the OUT_FILENAME writer is closed. Resetting its flag lets the next getLogHelper call
	 * reopen it.
	 */
	public static synchronized void closeLogHelper() {
		outfile.close();
		outfile = null;
		intialized = false;
	}

	/**
	 * Method to log the message with DEBUG severity level
	 * 
	 * @param - message(String)
	 * @return - void
	 */

	@SuppressWarnings("static-access")
	public void debug(String message) {
		this.log(DEBUG, message);

	}

	/**
	 * Method to log the message with INFO severity level
	 * 
	 * @param - message(String)
	 * @return - void
	 */

	@SuppressWarnings("static-access")
	public void info(String message) {
		this.log(INFO, message);

	}

	/**
	 * Method to log the message with WARN severity level
	 * 
	 * @param - message(String)
	 * @return - void
	 */

	@SuppressWarnings("static-access")
	public void warn(String message) {
		this.log(WARN, message);

	}

	/**
	 * Method to log the message with URGENT severity level
	 * 
	 * @param - message(String)
	 * @return - void
	 */

	@SuppressWarnings("static-access")
	public void urgent(String message) {
		this.log(URGENT, message);

	}

	/**
	 * Method to log the message with ERROR severity level
	 * 
	 * @param - message(String)
	 * @return - void
	 */

	@SuppressWarnings("static-access")
	public void error(String message) {
		this.log(ERROR, message);

	}

	/**
	 * Method to log the message with FATAL severity level
	 * 
	 * @param - message(String)
	 * @return - void
	 */

	@SuppressWarnings("static-access")
	public void fatal(String message) {
		this.log(FATAL, message);

	}

	/**
	 * Method to log the message with given severity level
	 * 
	 * @param - level(int), message(String)
	 * @return - void
	 */
	private static void log(int level, String message) {

		// Levels outside 1..6 are dropped. Other levels are written when at or above
		// SEVERITY_LEVEL; for example, level 3 keeps WARN, URGENT, ERROR and FATAL.
		switch (level) {
			case DEBUG:

				if (level >= severityLevel) {

					outStr(level, message);
				}
				break;

			case INFO:

				if (level >= severityLevel) {
					outStr(level, message);
				}
				break;
			case WARN:

				if (level >= severityLevel) {
					outStr(level, message);
				}
				break;
			case URGENT:

				if (level >= severityLevel) {
					outStr(level, message);
				}
				break;
			case ERROR:

				if (level >= severityLevel) {
					outStr(level, message);
				}
				break;
			case FATAL:

				if (level >= severityLevel) {
					outStr(level, message);
				}
				break;
			default:
				break;
		}

	}

	/**
	 * Method to print the logs to given file
	 * 
	 * @param - level(int), message(String)
	 * @return - void
	 */
	private static synchronized void outStr(int level, String message) {
		// Synchronized on the class so lines from different threads are not interleaved. Each line
		// is flushed right away, so it is already in the file if the process stops.
		ResourceBundle rs = ResourceBundle.getBundle(RESOURCE_NAME);
		String[] selection = threadSelection.get();
		String outFileName = selection == null ? OUT_FILENAME : selection[0];
		String strLevel = "";

		switch (level) {
			case DEBUG:
				strLevel = "DEBUG";
				break;

			case INFO:
				strLevel = "INFO";
				break;

			case WARN:
				strLevel = "WARN";
				break;

			case URGENT:
				strLevel = "URGENT";
				break;

			case ERROR:
				strLevel = "ERROR";
				break;

			case FATAL:
				strLevel = "FATAL";
				break;

			default:
				break;
		}

		Date currentDate = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat(
			"[yyyy-MM-dd | kk:mm:ss]");
		logLine = new StringBuffer(sdf.format(currentDate));
		logLine.append(" | ").append(strLevel).append(" | ").append(Thread.currentThread().getName()).append(" | ").append(selection == null ? className : selection[1]).append(" | ").append(message);
		// The line goes to every open writer whose key matches this thread's OUT_FILENAME, so two
		// keys with the same value get it twice.
		if (outFileName.equals(rs.getString("OUT_FILENAME_BILLDESK")) && billdesk_intialized) {
			billdesk_outfile.println(logLine.toString());
			billdesk_outfile.flush();
		}
		if (outFileName.equals(rs.getString("OUT_FILENAME")) && intialized) {
			outfile.println(logLine.toString());
			outfile.flush();
		}
		if (outFileName.equals(rs.getString("OUT_FILENAME_COMMON")) && common_intialized) {
			common_outfile.println(logLine.toString());
			common_outfile.flush();
		}

	}

	/**
	 * Writes through each of the three targets in turn. Every get call rereads the bundle and may
	 * rotate that target's file first.
	 */
	public static void main(String[] args) {

		getCommonLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getCommonLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getCommonLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getBillDeskLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getBillDeskLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getBillDeskLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");

		getCommonLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getCommonLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getCommonLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getBillDeskLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getBillDeskLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getBillDeskLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
		getLogHelper("LogHelper.class").debug(
			"Entering BillDeskResponseAction ->execute() method");
	}


}
