package net.peltera.spaix4mobile.utils.media;

import java.util.Locale;

import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectDataAsFile;

public class Utils
{
	/**
	 * The name of the file that a project file is downloaded to: the title, with each character that a
	 * file name can't hold replaced by '_', and the extension of the file type ("PDF" or ".pdf" → ".pdf").
	 */
	public static String GetDownloadFilename(String title, VSXProjectDataAsFile fileData)
	{
		String filename = title.trim().replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");

		String extension = fileData.getProjectFileExtension();
		if (extension != null && extension.length() > 0)
		{
			filename += "." + extension.replaceFirst("^\\.", "").toLowerCase(Locale.ROOT);
		}

		return filename;
	}
}
