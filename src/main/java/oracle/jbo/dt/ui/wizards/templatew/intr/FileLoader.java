package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

public  class FileLoader
{

	/**
	 * Opens the first file that exists among the candidate names, most specific locale first,
	 * then the bare base name. Returns null if none opens; the caller closes the stream.
	 */
	public InputStream getInputStream(String baseName,
		Locale locale,
		String fileDir,
		String fileExtn)
	{
		// For base "UIRes" and locale ja_JP the candidates are UIRes_ja_JP, UIRes_ja, then UIRes,
		// so UIRes_ja_JP wins when both locale files exist.
		Vector names = calculateBundleNames(baseName, locale);
		names.addElement(baseName);
		Enumeration e = names.elements();
		while (e.hasMoreElements())
		{
			Object element = e.nextElement();
			InputStream stream = null;
			String fileName = fileDir+File.separator+element.toString()+"."+
					fileExtn;
			try
			{
				// Any exception, not only a missing file, moves on to the next candidate.
				stream = new FileInputStream(fileName);
				return stream;
			}
			catch (Exception ex)
			{
				// file not found, try the next candidate name
			}
		}
		return null;
	}

	public Reader getReader(String baseName,
		Locale locale,
		String fileDir,
		String fileExtn)
	{
		Vector names = calculateBundleNames(baseName, locale);
		names.addElement(baseName);
		Enumeration e = names.elements();
		while (e.hasMoreElements())
		{
			Object element = e.nextElement();
			Reader reader = null;

			String fileName = fileDir+File.separator+element.toString()+"."+
					fileExtn;
			try
			{
				// FileReader decodes with the platform default charset.
				reader = new FileReader(fileName);
				return reader;
			}
			catch (Exception ex)
			{
				// file not found, try the next candidate name
			}
		}
		return null;
	}



    // The names come most specific locale first, the order in which they are tried.
    Vector calculateBundleNames(String baseName, Locale locale)
    {
        final int  INIT_SIZE = 5; 
        final char SEP       = '_';
        Vector     vResult   = new Vector(INIT_SIZE);
        
        String language = locale.getLanguage();
        int    ln_length = language.length();
        String country  = locale.getCountry();
        int    ct_length = country.length();
        String variant  = locale.getVariant();
        int    vt_length = variant.length();
        
        // A locale with no parts yields no names, leaving only the base name.
        if ((ln_length + ct_length + vt_length) == 0)
            return vResult;
        
        StringBuffer sbBundleName = new StringBuffer(baseName);
        sbBundleName.append(SEP);
        sbBundleName.append(language);
        
        vResult.insertElementAt(sbBundleName.toString(), 0);
        
        // With a variant but no country the separator is still added, giving for example
        // UIRes_en__POSIX.
        if ((ct_length + vt_length) == 0)
            return vResult;
            
        sbBundleName.append(SEP);
        sbBundleName.append(country);
        
        vResult.insertElementAt(sbBundleName.toString(), 0);
            
        if (vt_length == 0)
            return vResult;
            
        sbBundleName.append(SEP);
        sbBundleName.append(variant);
        
        vResult.insertElementAt(sbBundleName.toString(), 0);
        
        return vResult;
    }


}
