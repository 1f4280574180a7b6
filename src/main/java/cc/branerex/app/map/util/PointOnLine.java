/*
 * Pairs a point with a Line in a mutable holder that can be filled through its constructor or its
 * setters. toString prints the line's start and end coordinates and then the point, one value per
 * line. A missing line is printed as a note, but the point is read without a check, so it must be
 * set before calling toString.
 */
package cc.branerex.app.map.util;

import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.Point2D;

public class PointOnLine {

   private Point2D point;
   private Line line;

   public PointOnLine(Point2D point, Line line) {
      this.point = point;
      this.line = line;
   }

   public PointOnLine() {
   }

   public Point2D getPoint() {
      return point;
   }

   public void setPoint(Point2D point) {
      this.point = point;
   }

   public Line getLine() {
      return line;
   }

   public void setLine(Line line) {
      this.line = line;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Line: \n");
      // A null line is reported in the text instead of being dereferenced.
      if (line != null) {
         sb.append("\tStart: \n");
         sb.append("\t\tx: " + line.getStartPoint().getX() + "\n");
         sb.append("\t\ty: " + line.getStartPoint().getY() + "\n");
         sb.append("\tEnd: \n");
         sb.append("\t\tx: " + line.getEndPoint().getX() + "\n");
         sb.append("\t\ty: " + line.getEndPoint().getY() + "\n");
      } else {
         sb.append("\tline is null!");
      }
      sb.append("\n");
      sb.append("Point: \n");
      // Dereferences point directly, so a holder without a point fails here.
      sb.append("\tx: " + point.getX() + "\n");
      sb.append("\ty: " + point.getY() + "\n");
      sb.append("\n");
      sb.append("\n");
      return sb.toString();
   }

}
