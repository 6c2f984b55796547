/*
 * Plain holder that pairs a title and a description with an owners string, all set once in the
 * constructor.
 */
package talvaren.calculator.mytimescalculator;

class DoubleRow {

	String title;
    String description;
    String owners;

    DoubleRow(String title, String description, String owners) {
      this.title = title;
      this.description = description;
      this.owners = owners;
    }
}
