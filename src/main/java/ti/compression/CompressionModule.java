package ti.compression;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;

/**
 * Zips and unzips files for scripts; each call returns "success" or a message that names what went
 * wrong.
 */
@Kroll.module(name = "Compression")
public class CompressionModule extends KrollModule {

	private static final String SUCCESS = "success";

	/**
	 * args[0] is the archive's path, args[1] the paths of the files it holds, each under its own name.
	 */
	@Kroll.method
	public String zip(Object[] args) {
		File archive = toFile(args[0]);
		// args[1] must be an Object[]; any other value makes this cast throw instead of returning
		// a message.
		Object[] paths = (Object[]) args[1];
		File[] files = new File[paths.length];
		// Every path is checked before the archive is opened, so a missing file leaves no archive
		// behind.
		for (int i = 0; i < paths.length; i++) {
			files[i] = toFile(paths[i]);
			if (!files[i].isFile()) {
				return fail("File does not exist: " + files[i], null);
			}
		}
		Util.d("zip " + files.length + " files into " + archive);
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
			for (File file : files) {
				// Entries keep only the file name, so two inputs named alike clash:
				// ZipOutputStream throws ZipException on the second, and that is returned as a
				// write failure.
				out.putNextEntry(new ZipEntry(file.getName()));
				Files.copy(file.toPath(), out);
				out.closeEntry();
			}
		} catch (IOException e) {
			return fail("Could not write archive " + archive + ": " + e.getMessage(), e);
		}
		return SUCCESS;
	}

	/**
	 * args[0] is the folder to extract into, args[1] the archive's path, args[2] whether existing
	 * files are overwritten; an existing file is left as it is otherwise.
	 */
	@Kroll.method
	public String unzip(Object[] args) {
		File folder = toFile(args[0]);
		File archive = toFile(args[1]);
		// Only a Boolean true overwrites; a missing argument, null or the string "true" keeps
		// existing files.
		boolean overwrite = args.length > 2 && Boolean.TRUE.equals(args[2]);
		if (!archive.isFile()) {
			return fail("Archive does not exist: " + archive, null);
		}
		Util.d("unzip " + archive + " into " + folder);
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(archive))) {
			for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				File target = new File(folder, entry.getName());
				if (entry.isDirectory()) {
					target.mkdirs();
				} else if (overwrite || !target.exists()) {
					// An archive may hold files without entries for their folders, so parents are
					// made for each file.
					target.getParentFile().mkdirs();
					try (FileOutputStream out = new FileOutputStream(target)) {
						// Copies only the current entry, because the stream reports its end at the
						// end of the entry.
						in.transferTo(out);
					}
				}
			}
		} catch (IOException e) {
			return fail("Could not unzip " + archive + ": " + e.getMessage(), e);
		}
		return SUCCESS;
	}

	/**
	 * The message is both logged and returned, so callers tell failure by comparing against
	 * "success".
	 */
	private static String fail(String message, Throwable e) {
		Util.e(message, e);
		return message;
	}

	/**
	 * Scripts hand plain paths or file:// URLs.
	 */
	private static File toFile(Object path) {
		String name = String.valueOf(path);
		return new File(name.startsWith("file://") ? name.substring("file://".length()) : name);
	}
}
