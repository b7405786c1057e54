// Stand-in for the host IDE's oracle.bali.ewt.wizard.ImageWizardPage: a wizard page that shows an
// image to the left of its interactive area.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ImageWizardPage extends WizardPage
{
  private final JLabel _imageLabel = new JLabel();
  private Image _image;

  public ImageWizardPage()
  {
    this(null, null, null);
  }

  public ImageWizardPage(Component interactiveArea, Image image, String title)
  {
    super(interactiveArea, title);
    _imageLabel.setVerticalAlignment(JLabel.TOP);
    add(_imageLabel, BorderLayout.WEST);
    setImage(image);
  }

  public Image getImage()
  {
    return _image;
  }

  public void setImage(Image image)
  {
    _image = image;
    _imageLabel.setIcon(image == null ? null : new ImageIcon(image));
    _imageLabel.setVisible(image != null);
    revalidate();
  }
}
